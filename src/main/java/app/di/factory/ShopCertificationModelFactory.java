package app.di.factory;

import com.jalverex.chat.mvp.model.ShopCertificationModel;

import app.mvp.contract.SpareModel2;

import n.b.b_2;
import n.b.d;
import r.a.a_2;

/**
 * Exposes ShopCertificationModel as SpareModel2, pulling a model from modelProvider on each get().
 */
public final class ShopCertificationModelFactory implements b_2<SpareModel2> {
  public final ShopCertificationModule module;

  public final a_2<ShopCertificationModel> modelProvider;

  public ShopCertificationModelFactory(ShopCertificationModule module,
      a_2<ShopCertificationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SpareModel2 get() {
    return provideModel(module, modelProvider.get());
  }

  public static ShopCertificationModelFactory create(ShopCertificationModule module,
      a_2<ShopCertificationModel> modelProvider) {
    return new ShopCertificationModelFactory(module, modelProvider);
  }

  public static SpareModel2 provideModel(ShopCertificationModule instance,
      ShopCertificationModel model) {
    // The value this call returns is dropped. The incoming model is what gets checked and
    // returned.
    instance.provideModel(model);
    d.c(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
