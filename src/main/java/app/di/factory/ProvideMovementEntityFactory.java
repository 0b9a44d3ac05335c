/*
 * Supplies a NotifyView by asking MovementMessageModule.provideView on each get(), throwing
 * NullPointerException with a fixed message when it returns null.
 */
package app.di.factory;

import app.mvp.contract.NotifyView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMovementEntityFactory implements Factory<NotifyView> {
  public final MovementMessageModule module;

  public ProvideMovementEntityFactory(MovementMessageModule module) {
    this.module = module;
  }

  @Override
  public NotifyView get() {
    return proxyProvideMovementEntity(module);
  }

  public static ProvideMovementEntityFactory create(MovementMessageModule module) {
    return new ProvideMovementEntityFactory(module);
  }

  /**
   * MovementMessageModelFactory uses the same module, but this path touches only provideView,
   * never provideModel.
   */
  public static NotifyView proxyProvideMovementEntity(MovementMessageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
