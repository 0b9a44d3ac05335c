/*
 * Hands out the module's view as a PlaceholderView after checking that it is not null.
 */
package app.di.module;

import app.chat.mvp.contract.PlaceholderView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PlaceholderView held by the module. Nothing is cached here, so each
 * get() calls provideView() again.
 */
public final class FirstServiceProviderFactory implements Factory<PlaceholderView> {
    public final UploadStoreCertificateModule module;

    public FirstServiceProviderFactory(UploadStoreCertificateModule module) {
        this.module = module;
    }

    @Override
    public app.chat.mvp.contract.PlaceholderView get() {
        return provideFirstService(module);
    }

    public static FirstServiceProviderFactory create(UploadStoreCertificateModule module) {
        return new FirstServiceProviderFactory(module);
    }

    public static app.chat.mvp.contract.PlaceholderView provideFirstService(UploadStoreCertificateModule instance) {
        // The cast runs before the null check: an object of another type throws
        // ClassCastException, while null passes the cast and then makes checkNotNull throw
        // NullPointerException with this message.
        return Preconditions.checkNotNull(((PlaceholderView) instance.provideView()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
