/*
 * Dagger factory that gives out the OrderView from BuyerCenterOrderModule.getView() and rejects
 * null results.
 */
package app.di.factory;

import app.mvp.contract.OrderView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BuyerCenterOrderModule.getView() again; nothing is cached here.
 */
public final class BuyerCenterOrderModule_Factory2 implements Factory<OrderView> {
  /**
   * This is the same module type that BuyerCenterOrderModule_Factory uses to build its model.
   */
  public final BuyerCenterOrderModule module;

  public BuyerCenterOrderModule_Factory2(BuyerCenterOrderModule module) {
    this.module = module;
  }

  @Override
  public OrderView get() {
    return getView(module);
  }

  public static BuyerCenterOrderModule_Factory2 create(BuyerCenterOrderModule module) {
    return new BuyerCenterOrderModule_Factory2(module);
  }

  /**
   * Throws a NullPointerException with the message below when getView() returns null.
   */
  public static OrderView getView(BuyerCenterOrderModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
