/*
 * Supplies an OrderView2 from OrderStatusModule.provideView, calling the module on each get() and
 * rejecting a null result with a NullPointerException that carries a fixed message.
 */
package app.di.factory;

import app.mvp.contract.OrderView2;

import com.jalverex.chat.di.module.OrderStatusModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideOrderEntityFactory implements Factory<OrderView2> {
  /**
   * Fixed at construction without a null check, so a null module surfaces as a
   * NullPointerException on the first get().
   */
  public final OrderStatusModule module;

  public ProvideOrderEntityFactory(OrderStatusModule module) {
    this.module = module;
  }

  @Override
  public OrderView2 get() {
    return proxyProvideOrderEntity(module);
  }

  public static ProvideOrderEntityFactory create(OrderStatusModule module) {
    return new ProvideOrderEntityFactory(module);
  }

  public static OrderView2 proxyProvideOrderEntity(OrderStatusModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
