/*
 * Supplies a StoreInfoView from StoreInfoModule.provideView on each get(), rejecting a null result
 * with a NullPointerException that carries a fixed message.
 */
package app.di.factory;

import app.mvp.contract.StoreInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreInfoViewFactory implements Factory<StoreInfoView> {
  public final StoreInfoModule module;

  public StoreInfoViewFactory(StoreInfoModule module) {
    this.module = module;
  }

  @Override
  public StoreInfoView get() {
    return proxyProvideView(module);
  }

  public static StoreInfoViewFactory create(StoreInfoModule module) {
    return new StoreInfoViewFactory(module);
  }

  /**
   * Static, so it works with only the module; nothing here caches the view.
   */
  public static StoreInfoView proxyProvideView(StoreInfoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
