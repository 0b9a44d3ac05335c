/*
 * Yields a SwitchView from the held MessageLockModule each time get is called, with a null guard.
 */
package app.di.factory;

import app.mvp.contract.SwitchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SwitchViewFactory implements Factory<SwitchView> {
  public final MessageLockModule module;

  public SwitchViewFactory(MessageLockModule module) {
    this.module = module;
  }

  @Override
  public SwitchView get() {
    return provideView(module);
  }

  public static SwitchViewFactory create(MessageLockModule module) {
    return new SwitchViewFactory(module);
  }

  /**
   * Static, so a module alone suffices; a null result throws NullPointerException carrying the
   * fixed message.
   */
  public static SwitchView provideView(MessageLockModule instance) {
    SwitchView view = instance.provideView();
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
