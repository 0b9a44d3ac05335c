package app.di.factory;

import app.mvp.contract.RefreshView;
import n.b.b_2;
import n.b.d;

/**
 * Supplies the RefreshView from a BindingModule.
 */
public final class BindingFactory implements b_2<RefreshView> {
  public final BindingModule module;

  public BindingFactory(BindingModule module) {
    this.module = module;
  }

  public static BindingFactory create(BindingModule module) {
    return new BindingFactory(module);
  }

  public static RefreshView proxyProvideView(BindingModule instance) {
    RefreshView view = instance.provideView();
    d.c(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  /**
   * Each call asks the module again; this factory stores no view.
   */
  @Override public RefreshView get() {
    return proxyProvideView(module);
  }
}
