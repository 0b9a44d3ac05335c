/*
 * Dagger factory that hands out the GiftView3 from GiftModule.provideView(), using the same module
 * type as GiftFactory.
 */
package app.di.factory;

import app.mvp.contract.GiftView3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls GiftModule.provideView() again; nothing is cached here.
 */
public final class GiftViewFactory implements Factory<GiftView3> {
  /**
   * Set once in the constructor.
   */
  public final GiftModule module;

  public GiftViewFactory(GiftModule module) {
    this.module = module;
  }

  @Override
  public GiftView3 get() {
    return provideView(module);
  }

  public static GiftViewFactory create(GiftModule module) {
    return new GiftViewFactory(module);
  }

  /**
   * Throws a NullPointerException with this message when provideView() returns null.
   */
  public static GiftView3 provideView(GiftModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
