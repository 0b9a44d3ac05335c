/*
 * Dagger factory that returns the ShopView2 from ChatOperationModule.getView();
 * ChatOperationModuleFactory uses the same module type.
 */
package app.di.factory;

import app.mvp.contract.ShopView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls ChatOperationModule.getView() again; nothing is cached here.
 */
public final class ChatOperationViewFactory implements Factory<ShopView2> {
  /**
   * The module given at construction; it is never replaced.
   */
  public final ChatOperationModule module;

  public ChatOperationViewFactory(ChatOperationModule module) {
    this.module = module;
  }

  @Override
  public ShopView2 get() {
    return getView(module);
  }

  public static ChatOperationViewFactory create(ChatOperationModule module) {
    return new ChatOperationViewFactory(module);
  }

  /**
   * A null from getView() triggers a NullPointerException with the message below.
   */
  public static ShopView2 getView(ChatOperationModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
