/*
 * Serves a CouponView from the held ShopCertificationModule on every get, through the static
 * provideView with its null guard.
 */
package app.di.factory;

import app.mvp.contract.CouponView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponViewFactory implements Factory<CouponView> {
  public final ShopCertificationModule module;

  public CouponViewFactory(ShopCertificationModule module) {
    this.module = module;
  }

  @Override
  public CouponView get() {
    return provideView(module);
  }

  public static CouponViewFactory create(ShopCertificationModule module) {
    return new CouponViewFactory(module);
  }

  /**
   * A null from the module raises NullPointerException with the message below; no instance is kept
   * between calls.
   */
  public static CouponView provideView(ShopCertificationModule instance) {
    CouponView view = instance.provideView();
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
