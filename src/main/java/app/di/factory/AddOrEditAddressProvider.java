/*
 * Supplies an UploadService by fetching an AddOrEditAddressModel from modelProvider, passing it
 * through the module's provideModel and returning the model itself cast to UploadService.
 */
package app.di.factory;

import app.mvp.contract.UploadService;
import com.jalverex.chat.mvp.model.AddOrEditAddressModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddOrEditAddressProvider implements Factory<UploadService> {
    public final AddOrEditAddressModule module;

    public final Provider<AddOrEditAddressModel> modelProvider;

    public AddOrEditAddressProvider(AddOrEditAddressModule module,
                                    Provider<AddOrEditAddressModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UploadService get() {
        // Each call pulls a fresh model from modelProvider; nothing is cached in this factory.
        return provide(module, modelProvider.get());
    }

    public static AddOrEditAddressProvider create(AddOrEditAddressModule module,
                                                  Provider<AddOrEditAddressModel> modelProvider) {
        return new AddOrEditAddressProvider(module, modelProvider);
    }

    public static UploadService provide(AddOrEditAddressModule instance,
                                        AddOrEditAddressModel model) {
        // The module sees the model before the null check, so even a null model reaches
        // provideModel; checkNotNull then throws NullPointerException, and a model that is not an
        // UploadService fails the cast.
        instance.provideModel(model);
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return (UploadService) model;
    }
}
