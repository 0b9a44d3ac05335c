/*
 * Dagger factory that returns the AdvertisingView from LiveMainModule.getView() and rejects null.
 */
package app.di.factory;

import app.mvp.contract.AdvertisingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls LiveMainModule.getView() again; nothing is cached here.
 */
public final class LiveInfoFactory implements Factory<AdvertisingView> {
  /**
   * The same module type used by LiveMainFactory and FragmentListFactory2.
   */
  public final LiveMainModule module;

  public LiveInfoFactory(LiveMainModule module) {
    this.module = module;
  }

  @Override
  public AdvertisingView get() {
    return getView(module);
  }

  public static LiveInfoFactory create(LiveMainModule module) {
    return new LiveInfoFactory(module);
  }

  /**
   * Throws a NullPointerException with the message below if getView() yields null.
   */
  public static AdvertisingView getView(LiveMainModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
