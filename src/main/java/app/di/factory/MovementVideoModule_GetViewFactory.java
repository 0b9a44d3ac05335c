/*
 * Exposes MovementVideoModule's getView() as a Factory of MovementView, forwarding each request
 * through a static helper that refuses null.
 */
package app.di.factory;

import app.mvp.contract.MovementView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls MovementVideoModule.getView() again; nothing is cached here.
 */
public final class MovementVideoModule_GetViewFactory implements Factory<MovementView> {
  public final MovementVideoModule module;

  public MovementVideoModule_GetViewFactory(MovementVideoModule module) {
    this.module = module;
  }

  @Override
  public MovementView get() {
    return getView(module);
  }

  public static MovementVideoModule_GetViewFactory create(MovementVideoModule module) {
    return new MovementVideoModule_GetViewFactory(module);
  }

  /**
   * Usable without a factory instance: pass the module directly to get the same checked result.
   */
  public static MovementView getView(MovementVideoModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
