package app.di.factory;

import app.mvp.contract.StoreModel;
import com.jalverex.chat.mvp.model.OrderDetailsModel;
import n.b.b_2;
import n.b.d;
import r.a.a_2;

/**
 * Exposes an OrderDetailsModel as a StoreModel, passing it to the OrderDetailsModule first.
 */
public final class OrderDetailsPresenterFactory implements b_2<StoreModel> {
  public final OrderDetailsModule module;

  public final a_2<OrderDetailsModel> modelProvider;

  public OrderDetailsPresenterFactory(OrderDetailsModule module,
      a_2<OrderDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static OrderDetailsPresenterFactory create(OrderDetailsModule module,
      a_2<OrderDetailsModel> modelProvider) {
    return new OrderDetailsPresenterFactory(module, modelProvider);
  }

  /**
   * Returns the model argument, cast; a model that does not implement StoreModel throws
   * ClassCastException.
   */
  public static StoreModel proxyProvideModel(OrderDetailsModule instance,
      OrderDetailsModel model) {
    instance.provideModel(model);
    d.c(model, "Cannot return null from a non-@Nullable @Provides method");
    return (StoreModel) model;
  }

  /**
   * No caching here.
   */
  @Override public StoreModel get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
