/*
 * Supplies an AlbumApi by fetching a SetLocationModel from modelProvider, handing it to
 * SetLocationModule's provideModel, and returning the model cast to AlbumApi.
 */
package app.di.factory;

import app.mvp.contract.AlbumApi;
import com.jalverex.chat.mvp.model.SetLocationModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SetLocationProvider implements Factory<AlbumApi> {
    public final SetLocationModule module;

    public final Provider<SetLocationModel> modelProvider;

    public SetLocationProvider(SetLocationModule module,
                               Provider<SetLocationModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AlbumApi get() {
        // Does one model lookup per call, then takes the shared static path.
        return provide(module, modelProvider.get());
    }

    public static SetLocationProvider create(SetLocationModule module,
                                             Provider<SetLocationModel> modelProvider) {
        return new SetLocationProvider(module, modelProvider);
    }

    public static AlbumApi provide(SetLocationModule instance, SetLocationModel model) {
        // A null model still reaches provideModel before checkNotNull throws NullPointerException;
        // a model that does not implement AlbumApi fails the cast.
        instance.provideModel(model);
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return (AlbumApi) model;
    }
}
