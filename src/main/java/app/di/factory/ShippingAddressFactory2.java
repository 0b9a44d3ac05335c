/*
 * Supplies a ShippingAddressView by delegating each get() to ShippingAddressModule.provideView.
 * Every request reaches the module, and nothing is cached in this class.
 */
package app.di.factory;

import com.jalverex.chat.di.module.ShippingAddressModule;

import app.mvp.contract.ShippingAddressView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingAddressFactory2 implements Factory<ShippingAddressView> {
  public final ShippingAddressModule module;

  public ShippingAddressFactory2(ShippingAddressModule module) {
    this.module = module;
  }

  @Override
  public ShippingAddressView get() {
    return proxyProvideShippingAddress(module);
  }

  public static ShippingAddressFactory2 create(ShippingAddressModule module) {
    return new ShippingAddressFactory2(module);
  }

  /**
   * Despite its name, this method works like the view methods in the other factories: it
   * null-checks the result of provideView.
   */
  public static ShippingAddressView proxyProvideShippingAddress(ShippingAddressModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
