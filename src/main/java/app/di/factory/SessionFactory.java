package app.di.factory;

import app.mvp.contract.TitleView;
import n.b.b_2;
import n.b.d;

/**
 * Supplies the TitleView that a TitleModule provides.
 */
public final class SessionFactory implements b_2<TitleView> {
  public final TitleModule module;

  public SessionFactory(TitleModule module) {
    this.module = module;
  }

  public static SessionFactory create(TitleModule module) {
    return new SessionFactory(module);
  }

  public static TitleView proxyProvideView(TitleModule instance) {
    TitleView view = instance.provideView();
    d.c(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  /**
   * The module is asked again on every call; this factory keeps no view.
   */
  @Override public TitleView get() {
    return proxyProvideView(module);
  }
}
