/*
 * Exposes a PlaceOrderModel as a ShopService. get takes a fresh model from modelProvider, passes
 * it and the held module to proxyProvideModel, and receives the same object back.
 */
package app.di.factory;

import app.mvp.contract.ShopService;
import com.jalverex.chat.mvp.model.PlaceOrderModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlaceOrderPresenterFactory implements Factory<ShopService> {
  public final PlaceOrderModule module;

  public final Provider<PlaceOrderModel> modelProvider;

  public PlaceOrderPresenterFactory(PlaceOrderModule module,
      Provider<PlaceOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static PlaceOrderPresenterFactory create(PlaceOrderModule module,
      Provider<PlaceOrderModel> modelProvider) {
    return new PlaceOrderPresenterFactory(module, modelProvider);
  }

  public static ShopService proxyProvideModel(PlaceOrderModule instance, PlaceOrderModel model) {
    // Precedes the null check, so a null model is given to the module first and then rejected.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    // Returns the argument itself; the cast throws ClassCastException if PlaceOrderModel does not
    // implement ShopService.
    return (ShopService) model;
  }

  @Override public ShopService get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
