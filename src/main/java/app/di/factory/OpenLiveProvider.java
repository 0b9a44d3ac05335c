/*
 * Supplies a LiveApi by pulling an OpenLiveModel from modelProvider, passing it to
 * OpenLiveModule's provideModel, and returning the same model cast to LiveApi.
 */
package app.di.factory;

import app.mvp.contract.LiveApi;
import com.jalverex.chat.mvp.model.OpenLiveModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OpenLiveProvider implements Factory<LiveApi> {
    public final OpenLiveModule module;

    public final Provider<OpenLiveModel> modelProvider;

    public OpenLiveProvider(OpenLiveModule module, Provider<OpenLiveModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LiveApi get() {
        return provide(module, modelProvider.get());
    }

    public static OpenLiveProvider create(OpenLiveModule module,
                                          Provider<OpenLiveModel> modelProvider) {
        return new OpenLiveProvider(module, modelProvider);
    }

    public static LiveApi provide(OpenLiveModule instance, OpenLiveModel model) {
        // The returned object is the argument, checked after the module call; a null model throws
        // NullPointerException, and a model that does not implement LiveApi throws
        // ClassCastException.
        instance.provideModel(model);
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return (LiveApi) model;
    }
}
