/*
 * Hands out MovementView2 from ShowMovementModule.provideView(), the same module type that backs
 * the GiftModel3 factory. get() routes through a static helper that rejects null.
 */
package app.di.factory;

import app.mvp.contract.MovementView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls ShowMovementModule.provideView() again; nothing is cached here.
 */
public final class ShowMovementModule_ProvideViewFactory implements Factory<MovementView2> {
  public final ShowMovementModule module;

  public ShowMovementModule_ProvideViewFactory(ShowMovementModule module) {
    this.module = module;
  }

  @Override
  public MovementView2 get() {
    return provideView(module);
  }

  public static ShowMovementModule_ProvideViewFactory create(ShowMovementModule module) {
    // Static equivalent of the constructor.
    return new ShowMovementModule_ProvideViewFactory(module);
  }

  public static MovementView2 provideView(ShowMovementModule instance) {
    // Throws NullPointerException with the message below when the module yields null.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
