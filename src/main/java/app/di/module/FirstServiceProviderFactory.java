package app.di.module;

import app.chat.mvp.contract.UploadStoreCertificateView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the UploadStoreCertificateView held by the module. Nothing is cached here, so each
 * get() calls provideView() again.
 */
public final class FirstServiceProviderFactory implements Factory<UploadStoreCertificateView> {
    public final UploadStoreCertificateModule module;

    public FirstServiceProviderFactory(UploadStoreCertificateModule module) {
        this.module = module;
    }

    @Override
    public app.chat.mvp.contract.UploadStoreCertificateView get() {
        return provideFirstService(module);
    }

    public static FirstServiceProviderFactory create(UploadStoreCertificateModule module) {
        return new FirstServiceProviderFactory(module);
    }

    /**
     * A null view throws NullPointerException with this message. A view of another type throws
     * ClassCastException.
     */
    public static app.chat.mvp.contract.UploadStoreCertificateView provideFirstService(UploadStoreCertificateModule instance) {
        return Preconditions.checkNotNull(((UploadStoreCertificateView) instance.provideView()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
