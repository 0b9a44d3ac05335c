/*
 * Provides PasswordView from SetPasswordModule.getView(), with get() forwarding through a static
 * helper that refuses a null view.
 */
package app.di.factory;

import app.mvp.contract.PasswordView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls SetPasswordModule.getView() again; nothing is cached here.
 */
public final class SetPasswordModule_SetPasswordViewFactory implements Factory<PasswordView> {
  /**
   * Set once in the constructor and reused by each get(); no other state is kept.
   */
  public final SetPasswordModule module;

  public SetPasswordModule_SetPasswordViewFactory(SetPasswordModule module) {
    this.module = module;
  }

  @Override
  public PasswordView get() {
    return getView(module);
  }

  public static SetPasswordModule_SetPasswordViewFactory create(SetPasswordModule module) {
    return new SetPasswordModule_SetPasswordViewFactory(module);
  }

  public static PasswordView getView(SetPasswordModule instance) {
    // A null view triggers NullPointerException with the text below.
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
