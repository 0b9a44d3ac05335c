/*
 * Dagger factory that returns the LoadingView provided by DeductionSetModule.getView() and checks
 * it for null.
 */
package app.di.factory;

import app.mvp.contract.LoadingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls DeductionSetModule.getView() again; nothing is cached here.
 */
public final class DeductionSetViewFactory implements Factory<LoadingView> {
  public final DeductionSetModule module;

  public DeductionSetViewFactory(DeductionSetModule module) {
    this.module = module;
  }

  @Override
  public LoadingView get() {
    // Delegates to the static getView, so the same null check applies whichever entry point is
    // used.
    return getView(module);
  }

  public static DeductionSetViewFactory create(DeductionSetModule module) {
    return new DeductionSetViewFactory(module);
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null.
   */
  public static LoadingView getView(DeductionSetModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
