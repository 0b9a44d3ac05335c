/*
 * Supplies a LoveModel by passing a DressUpModel from modelProvider through DressUpModule's
 * provideModel and returning that model cast to LoveModel.
 */
package app.di.factory;

import app.mvp.contract.LoveModel;
import com.jalverex.chat.mvp.model.DressUpModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DressUpProvider implements Factory<LoveModel> {
    public final DressUpModule module;

    public final Provider<DressUpModel> modelProvider;

    public DressUpProvider(DressUpModule module, Provider<DressUpModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LoveModel get() {
        // A new provider lookup happens on every get(); any sharing of the model depends on how
        // modelProvider is bound.
        return provide(module, modelProvider.get());
    }

    public static DressUpProvider create(DressUpModule module, Provider<DressUpModel> modelProvider) {
        return new DressUpProvider(module, modelProvider);
    }

    public static LoveModel provide(DressUpModule instance, DressUpModel model) {
        // The returned object is the argument, not the result of the module call, and null is
        // rejected only after the module call.
        instance.provideModel(model);
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return (LoveModel) model;
    }
}
