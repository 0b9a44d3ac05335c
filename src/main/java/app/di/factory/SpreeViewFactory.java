/*
 * Supplies the SpreeView held by a SpreeModule, read through getView, to Dagger.
 */
package app.di.factory;

import app.mvp.contract.SpreeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpreeViewFactory implements Factory<SpreeView> {
  public final SpreeModule module;

  public SpreeViewFactory(SpreeModule module) {
    this.module = module;
  }

  @Override
  public SpreeView get() {
    return provideSpreeView(module);
  }

  public static SpreeViewFactory create(SpreeModule module) {
    return new SpreeViewFactory(module);
  }

  public static SpreeView provideSpreeView(SpreeModule instance) {
    // A null result from getView throws NullPointerException with the message shown; nothing is
    // cached, so each get() reads the module afresh.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
