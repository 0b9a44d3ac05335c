/*
 * Supplies a ShipmentView by calling ShipmentsModule.provideView on each get(), throwing
 * NullPointerException with a fixed message on a null result.
 */
package app.di.factory;

import app.mvp.contract.ShipmentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShipmentsViewFactory implements Factory<ShipmentView> {
  public final ShipmentsModule module;

  public ShipmentsViewFactory(ShipmentsModule module) {
    this.module = module;
  }

  @Override
  public ShipmentView get() {
    return proxyProvideView(module);
  }

  public static ShipmentsViewFactory create(ShipmentsModule module) {
    return new ShipmentsViewFactory(module);
  }

  /**
   * Static, so it needs only a module; each call reaches the module again because nothing is
   * cached.
   */
  public static ShipmentView proxyProvideView(ShipmentsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
