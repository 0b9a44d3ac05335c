/*
 * Exposes the StatisticsView held by Test1Module, reading getView() on each get() and rejecting
 * null.
 */
package app.di.factory;

import app.mvp.contract.StatisticsView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Test1ViewFactory implements Factory<StatisticsView> {
    public final Test1Module module;

    public Test1ViewFactory(Test1Module test1Module) {
        this.module = test1Module;
    }

    public static Test1ViewFactory create(Test1Module test1Module) {
        return new Test1ViewFactory(test1Module);
    }

    public static StatisticsView provideTest1View(Test1Module test1Module) {
        // A null view throws NullPointerException with this message rather than injecting null.
        return (StatisticsView) Preconditions.checkNotNull(test1Module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public StatisticsView get() {
        return provideTest1View(this.module);
    }
}
