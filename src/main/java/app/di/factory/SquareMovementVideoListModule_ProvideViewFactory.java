/*
 * Supplies a MovementDetailView2 by passing the stored module to the static provideView(). That
 * method calls the module and refuses a null result. create() and the constructor only store the
 * module.
 */
package app.di.factory;

import app.mvp.contract.MovementDetailView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls SquareMovementVideoListModule.provideView() again; nothing is cached here.
 */
public final class SquareMovementVideoListModule_ProvideViewFactory implements Factory<MovementDetailView2> {
  public final SquareMovementVideoListModule module;

  public SquareMovementVideoListModule_ProvideViewFactory(SquareMovementVideoListModule module) {
    this.module = module;
  }

  @Override
  public MovementDetailView2 get() {
    return provideView(module);
  }

  public static SquareMovementVideoListModule_ProvideViewFactory create(SquareMovementVideoListModule module) {
    return new SquareMovementVideoListModule_ProvideViewFactory(module);
  }

  /**
   * This can be called without a factory instance. If the module's provideView() returns null,
   * checkNotNull throws NullPointerException with the quoted message, so null is never passed on.
   */
  public static MovementDetailView2 provideView(SquareMovementVideoListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
