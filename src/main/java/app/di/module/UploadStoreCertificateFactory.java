/*
 * Supplies the PlaceholderService binding for the upload-store-certificate component: get pulls an
 * UploadStoreCertificateModel and provideUploadStoreCertificate returns it as the service. That
 * component wraps both the model provider and this factory in DoubleCheck, so one model instance
 * serves as its service.
 */
package app.di.module;

import app.chat.mvp.contract.PlaceholderService;
import com.jalverex.chat.mvp.model.UploadStoreCertificateModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UploadStoreCertificateFactory implements Factory<PlaceholderService> {
    public final UploadStoreCertificateModule module;
    public final Provider<UploadStoreCertificateModel> modelProvider;

    public UploadStoreCertificateFactory(UploadStoreCertificateModule module, Provider<UploadStoreCertificateModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static UploadStoreCertificateFactory create(UploadStoreCertificateModule module, Provider<UploadStoreCertificateModel> modelProvider) {
        return new UploadStoreCertificateFactory(module, modelProvider);
    }

    /**
     * Calls module.provideModel with the model, then returns the model object itself after a null
     * check. The service and the model are therefore the same instance; a null model throws
     * NullPointerException.
     */
    public static PlaceholderService provideUploadStoreCertificate(UploadStoreCertificateModule module, UploadStoreCertificateModel model) {
        module.provideModel(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PlaceholderService get() {
        return provideUploadStoreCertificate(module, modelProvider.get());
    }
}
