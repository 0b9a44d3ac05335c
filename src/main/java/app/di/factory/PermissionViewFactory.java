package app.di.factory;

import app.mvp.contract.PermissionView;

import n.b.b_2;
import n.b.d;

/**
 * Supplies PermissionView from PermissionModule. Nothing is held between calls, so each get()
 * returns whatever the module provides at that moment.
 */
public final class PermissionViewFactory implements b_2<PermissionView> {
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

  public static PermissionView provideView(PermissionModule instance) {
    PermissionView view = instance.provideView();
    d.c(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
