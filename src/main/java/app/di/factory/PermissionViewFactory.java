/*
 * Hands Dagger a PermissionView from the held PermissionModule on each get, via the null-guarded
 * static provideView.
 */
package app.di.factory;

import app.mvp.contract.PermissionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionViewFactory implements Factory<PermissionView> {
  public final PermissionModule module;

  public PermissionViewFactory(PermissionModule module) {
    this.module = module;
  }

  @Override
  public PermissionView get() {
    return provideView(module);
  }

  public static PermissionViewFactory create(PermissionModule module) {
    return new PermissionViewFactory(module);
  }

  /**
   * Static, so a view can be obtained without a factory; a null from the module throws
   * NullPointerException with the message below.
   */
  public static PermissionView provideView(PermissionModule instance) {
    PermissionView view = instance.provideView();
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
