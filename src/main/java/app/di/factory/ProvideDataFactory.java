/*
 * Supplies a LiveEndView by calling LivingModule.provideView on each get(); a null view ends in a
 * NullPointerException with a fixed message.
 */
package app.di.factory;

import app.mvp.contract.LiveEndView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDataFactory implements Factory<LiveEndView> {
  public final LivingModule module;

  public ProvideDataFactory(LivingModule module) {
    this.module = module;
  }

  @Override
  public LiveEndView get() {
    return proxyProvideData(module);
  }

  public static ProvideDataFactory create(LivingModule module) {
    return new ProvideDataFactory(module);
  }

  /**
   * Static, so it works with only a module; get() routes through it.
   */
  public static LiveEndView proxyProvideData(LivingModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
