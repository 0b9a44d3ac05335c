package app.di.module;

import com.jalverex.chat.mvp.model.LiveBroadcastSetModel;

import app.chat.mvp.contract.BroadcastService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes a LiveBroadcastSetModel as the BroadcastService contract. modelProvider is asked
 * for a model on every get().
 */
public final class LiveSetServiceProviderFactory implements Factory<BroadcastService> {
    public final LiveBroadcastSetModule module;
    public final Provider<LiveBroadcastSetModel> modelProvider;

    public LiveSetServiceProviderFactory(LiveBroadcastSetModule module, Provider<LiveBroadcastSetModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public app.chat.mvp.contract.BroadcastService get() {
        return provideLiveSetService(module, modelProvider.get());
    }

    public static LiveSetServiceProviderFactory create(LiveBroadcastSetModule module, Provider<LiveBroadcastSetModel> modelProvider) {
        return new LiveSetServiceProviderFactory(module, modelProvider);
    }

    public static app.chat.mvp.contract.BroadcastService provideLiveSetService(LiveBroadcastSetModule instance, LiveBroadcastSetModel model) {
        // The module is called, but the given model itself is what gets returned
        instance.provideModel(model);
        // This check comes after provideModel has run, so the module can receive a null model
        // before this throws NullPointerException.
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return (BroadcastService) model;
    }
}
