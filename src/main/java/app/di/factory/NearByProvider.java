/*
 * Supplies a NearUserModel by fetching a NearByModel from modelProvider, passing it to
 * NearByModule's provideModel, and returning that model cast to NearUserModel.
 */
package app.di.factory;

import app.mvp.contract.NearUserModel;
import com.jalverex.chat.mvp.model.NearByModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NearByProvider implements Factory<NearUserModel> {
    public final NearByModule module;

    public final Provider<NearByModel> modelProvider;

    public NearByProvider(NearByModule module, Provider<NearByModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public NearUserModel get() {
        return provide(module, modelProvider.get());
    }

    public static NearByProvider create(NearByModule module,
                                        Provider<NearByModel> modelProvider) {
        return new NearByProvider(module, modelProvider);
    }

    public static NearUserModel provide(NearByModule instance, NearByModel model) {
        // provideModel is called before the null check, so it sees even a null model; checkNotNull
        // then throws NullPointerException, and a model that is not a NearUserModel fails the
        // cast.
        instance.provideModel(model);
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return (NearUserModel) model;
    }
}
