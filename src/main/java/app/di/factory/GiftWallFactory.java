/*
 * Dagger factory that returns the GiftWallView from a GiftWallModule, which is imported from
 * com.jalverex.chat.di.module.
 */
package app.di.factory;

import app.mvp.contract.GiftWallView;
import com.jalverex.chat.di.module.GiftWallModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls GiftWallModule.provideView() again; nothing is cached here.
 */
public final class GiftWallFactory implements Factory<GiftWallView> {
  /**
   * Module fixed at construction and asked again on every get().
   */
  public final GiftWallModule module;

  public GiftWallFactory(GiftWallModule module) {
    this.module = module;
  }

  @Override
  public GiftWallView get() {
    return provideView(module);
  }

  public static GiftWallFactory create(GiftWallModule module) {
    return new GiftWallFactory(module);
  }

  /**
   * Static variant behind get(); a null from provideView() throws a NullPointerException with the
   * message below.
   */
  public static GiftWallView provideView(GiftWallModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
