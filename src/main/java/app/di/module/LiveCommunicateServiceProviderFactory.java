/*
 * Turns a LiveBroadcastCommunicateModel into a LiveRoomService: get() fetches a model from
 * modelProvider, lets the module see it, checks that it is not null and returns it cast to the
 * contract.
 */
package app.di.module;

import com.jalverex.chat.mvp.model.LiveBroadcastCommunicateModel;

import app.chat.mvp.contract.LiveRoomService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes a LiveBroadcastCommunicateModel as the LiveRoomService contract. Each
 * get() takes a fresh value from modelProvider first.
 */
public final class LiveCommunicateServiceProviderFactory implements Factory<LiveRoomService> {
    public final LiveBroadcastCommunicateModule module;
    /**
     * Read once per get(); whatever it returns is the object handed out.
     */
    public final Provider<LiveBroadcastCommunicateModel> modelProvider;

    public LiveCommunicateServiceProviderFactory(LiveBroadcastCommunicateModule module, Provider<LiveBroadcastCommunicateModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public app.chat.mvp.contract.LiveRoomService get() {
        return provideLiveCommunicateService(module, modelProvider.get());
    }

    public static LiveCommunicateServiceProviderFactory create(LiveBroadcastCommunicateModule module, Provider<LiveBroadcastCommunicateModel> modelProvider) {
        return new LiveCommunicateServiceProviderFactory(module, modelProvider);
    }

    public static app.chat.mvp.contract.LiveRoomService provideLiveCommunicateService(LiveBroadcastCommunicateModule instance, LiveBroadcastCommunicateModel model) {
        // The module is called, but the given model itself is what gets returned
        instance.provideModel(model);
        // The null check comes after provideModel(), so the module is handed a null model before
        // NullPointerException is thrown.
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        // Throws ClassCastException if the model does not implement LiveRoomService.
        return (LiveRoomService) model;
    }
}
