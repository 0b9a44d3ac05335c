package app.di.factory;

import app.mvp.contract.VisitorView;

import n.b.b_2;
import n.b.d;

/**
 * Supplies VisitorView from VisitorModule, the same module VisitorAdapterFactory uses. Each get()
 * asks it again.
 */
public final class VisitorViewFactory implements b_2<VisitorView> {
  public final VisitorModule module;

  public VisitorViewFactory(VisitorModule module) {
    this.module = module;
  }

  @Override
  public VisitorView get() {
    return provideView(module);
  }

  public static VisitorViewFactory create(VisitorModule module) {
    return new VisitorViewFactory(module);
  }

  public static VisitorView provideView(VisitorModule instance) {
    VisitorView view = instance.provideView();
    d.c(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
