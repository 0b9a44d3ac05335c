/*
 * Supplies a StatisticsModel by taking a Test1Model from the provider, passing it through the
 * module's provideModel, and returning that same object after a null check. No instance is kept,
 * so each get() repeats the chain.
 */
package app.di.factory;

import app.mvp.contract.StatisticsModel;
import com.jalverex.chat.mvp.model.Test1Model;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class Test1ModelFactory implements Factory<StatisticsModel> {
    public final Test1Module module;
    public final Provider<Test1Model> modelProvider;

    public Test1ModelFactory(Test1Module test1Module, Provider<Test1Model> provider) {
        this.module = test1Module;
        this.modelProvider = provider;
    }

    public static Test1ModelFactory create(Test1Module test1Module, Provider<Test1Model> provider) {
        return new Test1ModelFactory(test1Module, provider);
    }

    public static StatisticsModel provideTest1Model(Test1Module test1Module, Test1Model test1Model) {
        // The module sees the model before it is returned; this call's result is not used.
        test1Module.provideModel(test1Model);
        // If the model is null, this throws NullPointerException with this message.
        return (StatisticsModel) Preconditions.checkNotNull(test1Model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public StatisticsModel get() {
        // The provider is called before the module step.
        return provideTest1Model(this.module, this.modelProvider.get());
    }
}
