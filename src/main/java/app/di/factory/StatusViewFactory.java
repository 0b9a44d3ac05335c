/*
 * Provides a StatusView by asking the held MyFansModule on each get, rejecting null.
 */
package app.di.factory;

import app.mvp.contract.StatusView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatusViewFactory implements Factory<StatusView> {
  public final MyFansModule module;

  public StatusViewFactory(MyFansModule module) {
    this.module = module;
  }

  @Override
  public StatusView get() {
    return provideView(module);
  }

  public static StatusViewFactory create(MyFansModule module) {
    return new StatusViewFactory(module);
  }

  /**
   * A null view from the module raises NullPointerException with the message below; nothing is
   * cached.
   */
  public static StatusView provideView(MyFansModule instance) {
    StatusView view = instance.provideView();
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
