/*
 * Supplies the LiveSearchView returned by SearchAllModule.getView() through a Dagger Factory.
 * get() forwards to provideSearchAllView, and create() builds the factory.
 */
package app.di.factory;

import app.mvp.contract.LiveSearchView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 此类可以创建适用于 {@link SearchAllModule#getView()} 的 {@link LiveSearchView}.
 */
public final class ProvideSearchAllViewFactory implements Factory<LiveSearchView> {
    public final SearchAllModule module;

    public ProvideSearchAllViewFactory(SearchAllModule module) {
        this.module = module;
    }

    @Override public LiveSearchView get() {
        return provideSearchAllView(module);
    }

    public static ProvideSearchAllViewFactory create(SearchAllModule module) {
        return new ProvideSearchAllViewFactory(module);
    }

    public static LiveSearchView provideSearchAllView(SearchAllModule instance) {
        // Each call asks getView() again; a null throws NullPointerException.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
