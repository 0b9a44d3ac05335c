/*
 * Binds SpareModel2 for Dagger: get takes a ShopCertificationModel from modelProvider, passes it
 * to ShopCertificationModule.provideModel, then returns that object itself as the SpareModel2.
 */
package app.di.factory;

import com.jalverex.chat.mvp.model.ShopCertificationModel;

import app.mvp.contract.SpareModel2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShopCertificationModelFactory implements Factory<SpareModel2> {
  public final ShopCertificationModule module;

  public final Provider<ShopCertificationModel> modelProvider;

  public ShopCertificationModelFactory(ShopCertificationModule module,
      Provider<ShopCertificationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SpareModel2 get() {
    // modelProvider is read anew on each get, so whether callers share a model follows the
    // provider's scoping.
    return provideModel(module, modelProvider.get());
  }

  public static ShopCertificationModelFactory create(ShopCertificationModule module,
      Provider<ShopCertificationModel> modelProvider) {
    return new ShopCertificationModelFactory(module, modelProvider);
  }

  /**
   * The module call's return value is discarded; only the model argument is checked, raising
   * NullPointerException with the message below if it is null.
   */
  public static SpareModel2 provideModel(ShopCertificationModule instance,
      ShopCertificationModel model) {
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
