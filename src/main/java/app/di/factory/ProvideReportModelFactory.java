/*
 * Supplies a GoodsDetailView by calling ReleaseGoodsModule.getView on each get(), rejecting null
 * with a NullPointerException.
 */
package app.di.factory;

import app.mvp.contract.GoodsDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideReportModelFactory implements Factory<GoodsDetailView> {
  public final ReleaseGoodsModule module;

  public ProvideReportModelFactory(ReleaseGoodsModule module) {
    this.module = module;
  }

  @Override
  public GoodsDetailView get() {
    return proxyProvideReportModel(module);
  }

  public static ProvideReportModelFactory create(ReleaseGoodsModule module) {
    return new ProvideReportModelFactory(module);
  }

  /**
   * Returns the module's view unchanged once it passes the null check; nothing is cached here, so
   * every call reaches the module.
   */
  public static GoodsDetailView proxyProvideReportModel(ReleaseGoodsModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
