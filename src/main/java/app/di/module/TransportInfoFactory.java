/*
 * Supplies the MarkerService binding: get pulls a TransportInfoModel from its provider and
 * provideTransportInfo returns it as the service.
 */
package app.di.module;

import app.chat.mvp.contract.MarkerService;
import com.jalverex.chat.mvp.model.TransportInfoModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransportInfoFactory implements Factory<MarkerService> {
    public final TransportInfoModule module;
    public final Provider<TransportInfoModel> modelProvider;

    public TransportInfoFactory(TransportInfoModule module, Provider<TransportInfoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static TransportInfoFactory create(TransportInfoModule module, Provider<TransportInfoModel> modelProvider) {
        return new TransportInfoFactory(module, modelProvider);
    }

    /**
     * Calls module.provideModel with the model, then returns that same model after a null check,
     * so MarkerService is the provider's TransportInfoModel; a null model throws
     * NullPointerException.
     */
    public static MarkerService provideTransportInfo(TransportInfoModule module, TransportInfoModel model) {
        module.provideModel(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MarkerService get() {
        return provideTransportInfo(module, modelProvider.get());
    }
}
