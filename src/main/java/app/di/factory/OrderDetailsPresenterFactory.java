/*
 * Exposes an OrderDetailsModel as a StoreModel. get pulls a model from modelProvider on every call
 * and sends it through proxyProvideModel, which gives it to the held module and returns that same
 * instance.
 */
package app.di.factory;

import app.mvp.contract.StoreModel;
import com.jalverex.chat.mvp.model.OrderDetailsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderDetailsPresenterFactory implements Factory<StoreModel> {
  public final OrderDetailsModule module;

  public final Provider<OrderDetailsModel> modelProvider;

  public OrderDetailsPresenterFactory(OrderDetailsModule module,
      Provider<OrderDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static OrderDetailsPresenterFactory create(OrderDetailsModule module,
      Provider<OrderDetailsModel> modelProvider) {
    return new OrderDetailsPresenterFactory(module, modelProvider);
  }

  public static StoreModel proxyProvideModel(OrderDetailsModule instance,
      OrderDetailsModel model) {
    // Runs before the null check, so a null model reaches the module before NullPointerException
    // is thrown.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    // The cast throws ClassCastException if OrderDetailsModel does not implement StoreModel.
    return (StoreModel) model;
  }

  @Override public StoreModel get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
