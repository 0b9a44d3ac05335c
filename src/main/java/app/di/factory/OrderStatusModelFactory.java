/*
 * Supplies an OrderModel2 by resolving an OrderStatusModel from the provider, letting
 * OrderStatusModule.provideModel see it, and returning that same instance cast to OrderModel2.
 */
package app.di.factory;

import app.mvp.contract.OrderModel2;

import com.jalverex.chat.di.module.OrderStatusModule;
import com.jalverex.chat.mvp.model.OrderStatusModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderStatusModelFactory implements Factory<OrderModel2> {
  public final OrderStatusModule module;

  /**
   * Resolved afresh on every get(), so this factory holds no model of its own.
   */
  public final Provider<OrderStatusModel> modelProvider;

  public OrderStatusModelFactory(
      OrderStatusModule module, Provider<OrderStatusModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderModel2 get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static OrderStatusModelFactory create(
      OrderStatusModule module, Provider<OrderStatusModel> modelProvider) {
    return new OrderStatusModelFactory(module, modelProvider);
  }

  /**
   * A null model is passed to the module before the NullPointerException, and the cast throws
   * ClassCastException if OrderStatusModel does not implement OrderModel2.
   */
  public static OrderModel2 proxyProvideModel(
      OrderStatusModule instance, OrderStatusModel model) {
    // The module's result is not used; the model itself is provided.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (OrderModel2) model;
  }
}
