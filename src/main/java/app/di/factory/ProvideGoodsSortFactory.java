/*
 * Supplies a PurchaserModel from a GoodsSortModel obtained through modelProvider, passing it
 * through GoodsSortModule.provideModel first. get() resolves the model and calls the static
 * provideGoodsSort. create() is the static constructor that builds the factory from a module and a
 * provider.
 */
package app.di.factory;

import app.mvp.contract.PurchaserModel;
import com.jalverex.chat.di.module.GoodsSortModule;
import com.jalverex.chat.mvp.model.GoodsSortModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 此类可以创建适用于 {@link GoodsSortModule#provideModel(GoodsSortModel)} 的 {@link PurchaserModel}.
 */
public final class ProvideGoodsSortFactory implements Factory<PurchaserModel> {
    public final GoodsSortModule module;
    public final Provider<GoodsSortModel> modelProvider;

    public ProvideGoodsSortFactory(GoodsSortModule module, Provider<GoodsSortModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override public PurchaserModel get() {
        // modelProvider.get() runs before the module step, so a failure while resolving the model
        // stops the call before provideModel is reached.
        return provideGoodsSort(module, modelProvider.get());
    }

    public static ProvideGoodsSortFactory create(GoodsSortModule module, Provider<GoodsSortModel> modelProvider) {
        return new ProvideGoodsSortFactory(module, modelProvider);
    }

    public static PurchaserModel provideGoodsSort(GoodsSortModule instance, GoodsSortModel model) {
        // The returned object is the incoming GoodsSortModel, typed as PurchaserModel.
        instance.provideModel(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }
}
