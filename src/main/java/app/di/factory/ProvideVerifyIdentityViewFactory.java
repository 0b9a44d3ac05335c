/*
 * Supplies the LoadingView2 returned by VerifyIdentityModule.getView() through a Dagger Factory;
 * the same module type feeds the AccountSecurityModel factory. create() builds the factory, and
 * get() forwards to provideVerifyIdentityView.
 */
package app.di.factory;

import app.mvp.contract.LoadingView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 此类可以创建适用于 {@link VerifyIdentityModule#getView()} 的 {@link LoadingView2}.
 */
public final class ProvideVerifyIdentityViewFactory implements Factory<LoadingView2> {
    public final VerifyIdentityModule module;

    public ProvideVerifyIdentityViewFactory(VerifyIdentityModule module) {
        this.module = module;
    }

    @Override public LoadingView2 get() {
        return provideVerifyIdentityView(module);
    }

    public static ProvideVerifyIdentityViewFactory create(VerifyIdentityModule module) {
        return new ProvideVerifyIdentityViewFactory(module);
    }

    public static LoadingView2 provideVerifyIdentityView(VerifyIdentityModule instance) {
        // A null view throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
