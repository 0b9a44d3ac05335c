package app.di.module;

import com.jalverex.chat.mvp.model.LiveBroadcastSetModel;

import app.chat.mvp.contract.LiveBroadcastSetService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes a LiveBroadcastSetModel as the LiveBroadcastSetService contract. modelProvider is asked
 * for a model on every get().
 */
public final class LiveSetServiceProviderFactory implements Factory<LiveBroadcastSetService> {
    public final LiveBroadcastSetModule module;
    public final Provider<LiveBroadcastSetModel> modelProvider;

    public LiveSetServiceProviderFactory(LiveBroadcastSetModule module, Provider<LiveBroadcastSetModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public app.chat.mvp.contract.LiveBroadcastSetService get() {
        return provideLiveSetService(module, modelProvider.get());
    }

    public static LiveSetServiceProviderFactory create(LiveBroadcastSetModule module, Provider<LiveBroadcastSetModel> modelProvider) {
        return new LiveSetServiceProviderFactory(module, modelProvider);
    }

    public static app.chat.mvp.contract.LiveBroadcastSetService provideLiveSetService(LiveBroadcastSetModule instance, LiveBroadcastSetModel model) {
        // The module is called, but the given model itself is what gets returned
        instance.provideModel(model);
        // This check comes after provideModel has run, so the module can receive a null model
        // before this throws NullPointerException.
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return (LiveBroadcastSetService) model;
    }
}
