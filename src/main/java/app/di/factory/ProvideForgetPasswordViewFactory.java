/*
 * Supplies the ProfileView returned by ForgetPasswordModule.getView(), adapting that getter to
 * Dagger's Factory so it can be injected. get() forwards to the static provideForgetPasswordView.
 * create() builds the factory around one module.
 */
package app.di.factory;

import app.mvp.contract.ProfileView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 此类可以创建适用于 {@link ForgetPasswordModule#getView()} 的 {@link ProfileView}.
 */
public final class ProvideForgetPasswordViewFactory implements Factory<ProfileView> {
    public final ForgetPasswordModule module;

    public ProvideForgetPasswordViewFactory(ForgetPasswordModule module) {
        this.module = module;
    }

    @Override public ProfileView get() {
        return provideForgetPasswordView(module);
    }

    public static ProvideForgetPasswordViewFactory create(ForgetPasswordModule module) {
        return new ProvideForgetPasswordViewFactory(module);
    }

    public static ProfileView provideForgetPasswordView(ForgetPasswordModule instance) {
        // The module method here is getView(), not provideView(); a null result throws
        // NullPointerException with the given message.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
