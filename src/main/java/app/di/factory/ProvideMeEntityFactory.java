/*
 * Supplies a MediaView from MeModule.getView, calling the module on every get() and rejecting a
 * null result with a NullPointerException.
 */
package app.di.factory;

import app.mvp.contract.MediaView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Keeps no cached view, so MeModule decides whether the same MediaView comes back each time.
 */
public final class ProvideMeEntityFactory implements Factory<MediaView> {
  public final MeModule module;

  public ProvideMeEntityFactory(MeModule module) {
    this.module = module;
  }

  @Override
  public MediaView get() {
    return proxyProvideMeEntity(module);
  }

  public static ProvideMeEntityFactory create(MeModule module) {
    return new ProvideMeEntityFactory(module);
  }

  public static MediaView proxyProvideMeEntity(MeModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
