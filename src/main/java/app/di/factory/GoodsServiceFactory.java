/*
 * Supplies ActivityView from GoodsManagementModule.provideView, the same module type
 * GoodsManagementFactory uses for the model.
 */
package app.di.factory;

import app.mvp.contract.ActivityView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsServiceFactory implements Factory<ActivityView> {
  public final GoodsManagementModule module;

  public GoodsServiceFactory(GoodsManagementModule module) {
    this.module = module;
  }

  @Override
  public ActivityView get() {
    return proxyProvideGoodsService(module);
  }

  public static GoodsServiceFactory create(GoodsManagementModule module) {
    return new GoodsServiceFactory(module);
  }

  /**
   * Rejects a null view with NullPointerException. Any non-null value is returned as the exact
   * reference provideView produced.
   */
  public static ActivityView proxyProvideGoodsService(GoodsManagementModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
