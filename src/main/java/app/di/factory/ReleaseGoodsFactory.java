/*
 * Produces the GoodsDetailModel contract from a ReleaseGoodsModel. get() takes a model from the
 * provider, and the static helper hands it to ReleaseGoodsModule.provideModel, null-checks it and
 * casts it.
 */
package app.di.factory;

import app.mvp.contract.GoodsDetailModel;
import com.jalverex.chat.mvp.model.ReleaseGoodsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReleaseGoodsFactory implements Factory<GoodsDetailModel> {
  public final ReleaseGoodsModule module;

  public final Provider<ReleaseGoodsModel> modelProvider;

  public ReleaseGoodsFactory(ReleaseGoodsModule module,
      Provider<ReleaseGoodsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsDetailModel get() {
    // Does one provider lookup per call; the factory stores only the module and the provider.
    return provideReleaseGoods(module, modelProvider.get());
  }

  public static ReleaseGoodsFactory create(ReleaseGoodsModule module,
      Provider<ReleaseGoodsModel> modelProvider) {
    return new ReleaseGoodsFactory(module, modelProvider);
  }

  public static GoodsDetailModel provideReleaseGoods(ReleaseGoodsModule instance,
      ReleaseGoodsModel model) {
    // The model handed to the module is itself returned as the contract type.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException here if the ReleaseGoodsModel does not implement GoodsDetailModel.
    return (GoodsDetailModel) model;
  }
}
