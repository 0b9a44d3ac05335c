/*
 * Dagger factory that returns the LiveListView from LiveDynamicModule.provideView(), using the
 * same module type as LiveDynamicModule_ProvideModelFactory.
 */
package app.di.factory;

import app.mvp.contract.LiveListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls LiveDynamicModule.provideView() again; nothing is cached here.
 */
public final class LiveDynamicModule_ProvideViewFactory implements Factory<LiveListView> {
  /**
   * Module given at construction and read on every get().
   */
  public final LiveDynamicModule module;

  public LiveDynamicModule_ProvideViewFactory(LiveDynamicModule module) {
    this.module = module;
  }

  @Override
  public LiveListView get() {
    return provideView(module);
  }

  public static LiveDynamicModule_ProvideViewFactory create(LiveDynamicModule module) {
    return new LiveDynamicModule_ProvideViewFactory(module);
  }

  /**
   * Static path used by get(); a null view makes checkNotNull throw a NullPointerException with
   * this message.
   */
  public static LiveListView provideView(LiveDynamicModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
