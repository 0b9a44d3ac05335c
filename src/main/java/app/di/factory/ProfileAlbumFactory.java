/*
 * Supplies ShopView from PlaceOrderModule.getView(), with get() forwarding to a static helper that
 * throws NullPointerException if the module returns null.
 */
package app.di.factory;

import app.mvp.contract.ShopView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls PlaceOrderModule.getView() again; nothing is cached here.
 */
public final class ProfileAlbumFactory implements Factory<ShopView> {
  /**
   * Fixed at construction and reused for every get().
   */
  public final PlaceOrderModule module;

  public ProfileAlbumFactory(PlaceOrderModule module) {
    this.module = module;
  }

  @Override
  public ShopView get() {
    return getView(module);
  }

  public static ProfileAlbumFactory create(PlaceOrderModule module) {
    return new ProfileAlbumFactory(module);
  }

  public static ShopView getView(PlaceOrderModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
