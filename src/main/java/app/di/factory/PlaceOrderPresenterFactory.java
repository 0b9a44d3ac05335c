package app.di.factory;

import app.mvp.contract.ShopService;
import com.jalverex.chat.mvp.model.PlaceOrderModel;
import n.b.b_2;
import n.b.d;
import r.a.a_2;

/**
 * Exposes a PlaceOrderModel as a ShopService after handing it to the PlaceOrderModule.
 */
public final class PlaceOrderPresenterFactory implements b_2<ShopService> {
  public final PlaceOrderModule module;

  public final a_2<PlaceOrderModel> modelProvider;

  public PlaceOrderPresenterFactory(PlaceOrderModule module,
      a_2<PlaceOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static PlaceOrderPresenterFactory create(PlaceOrderModule module,
      a_2<PlaceOrderModel> modelProvider) {
    return new PlaceOrderPresenterFactory(module, modelProvider);
  }

  /**
   * The model argument itself is returned; the cast throws ClassCastException unless it implements
   * ShopService.
   */
  public static ShopService proxyProvideModel(PlaceOrderModule instance, PlaceOrderModel model) {
    instance.provideModel(model);
    d.c(model, "Cannot return null from a non-@Nullable @Provides method");
    return (ShopService) model;
  }

  @Override public ShopService get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
