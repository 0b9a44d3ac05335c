/*
 * Dagger factory that returns the FeedView given by AgreementModule.provideView() and checks it
 * for null on the way out.
 */
package app.di.factory;

import app.mvp.contract.FeedView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls AgreementModule.provideView() again; nothing is cached here.
 */
public final class AgreementModule_ProvideViewFactory implements Factory<FeedView> {
  public final AgreementModule module;

  public AgreementModule_ProvideViewFactory(AgreementModule module) {
    this.module = module;
  }

  @Override
  public FeedView get() {
    return provideView(module);
  }

  public static AgreementModule_ProvideViewFactory create(AgreementModule module) {
    return new AgreementModule_ProvideViewFactory(module);
  }

  /**
   * Can be called without a factory instance; a null from provideView() ends in a
   * NullPointerException with the message below rather than a null FeedView.
   */
  public static FeedView provideView(AgreementModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
