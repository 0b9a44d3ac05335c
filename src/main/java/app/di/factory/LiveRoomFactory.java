/*
 * Dagger factory that returns the StoreView2 given by OrderDetailsModule.getView() and checks it
 * for null.
 */
package app.di.factory;

import app.mvp.contract.StoreView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls OrderDetailsModule.getView() again; nothing is cached here.
 */
public final class LiveRoomFactory implements Factory<StoreView2> {
  /**
   * Module kept from construction and read on each get().
   */
  public final OrderDetailsModule module;

  public LiveRoomFactory(OrderDetailsModule module) {
    this.module = module;
  }

  @Override
  public StoreView2 get() {
    return getView(module);
  }

  public static LiveRoomFactory create(OrderDetailsModule module) {
    return new LiveRoomFactory(module);
  }

  /**
   * A null view from the module throws a NullPointerException with the message below.
   */
  public static StoreView2 getView(OrderDetailsModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
