/*
 * Exposes RegisterChoiceSexModule.getView() as a Factory of FeedbackView; each request goes
 * through a static helper that converts a null result into a NullPointerException.
 */
package app.di.factory;

import app.mvp.contract.FeedbackView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls RegisterChoiceSexModule.getView() again; nothing is cached here.
 */
public final class RegisterChoiceSexModule_GetViewFactory implements Factory<FeedbackView> {
  public final RegisterChoiceSexModule module;

  public RegisterChoiceSexModule_GetViewFactory(RegisterChoiceSexModule module) {
    this.module = module;
  }

  @Override
  public FeedbackView get() {
    return getView(module);
  }

  public static RegisterChoiceSexModule_GetViewFactory create(RegisterChoiceSexModule module) {
    return new RegisterChoiceSexModule_GetViewFactory(module);
  }

  /**
   * Public, so code holding the module can get the checked view without creating this factory.
   */
  public static FeedbackView getView(RegisterChoiceSexModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
