/*
 * Supplies the SearchView2 returned by MessageModule.getView() through a Dagger Factory. The same
 * module type also feeds ProvideMessageFactory, so one module class serves both the view and the
 * model.
 */
package app.di.factory;

import app.mvp.contract.SearchView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 此类可以创建适用于 {@link MessageModule#getView()} 的 {@link SearchView2}.
 */
public final class ProvideMessageViewFactory implements Factory<SearchView2> {
    public final MessageModule module;

    public ProvideMessageViewFactory(MessageModule module) {
        this.module = module;
    }

    @Override public SearchView2 get() {
        return provideMessageView(module);
    }

    public static ProvideMessageViewFactory create(MessageModule module) {
        return new ProvideMessageViewFactory(module);
    }

    public static SearchView2 provideMessageView(MessageModule instance) {
        // A null from getView() throws NullPointerException here.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
