package app.di.factory;

import app.mvp.contract.CartView2;
import n.b.b_2;
import n.b.d;

/**
 * Supplies the CartView2 that a ChoiceCityModule provides.
 */
public final class SettingsPresenterFactory implements b_2<CartView2> {
  public final ChoiceCityModule module;

  public SettingsPresenterFactory(ChoiceCityModule module) {
    this.module = module;
  }

  public static SettingsPresenterFactory create(ChoiceCityModule module) {
    return new SettingsPresenterFactory(module);
  }

  public static CartView2 proxyProvideView(ChoiceCityModule instance) {
    CartView2 view = instance.provideView();
    d.c(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  /**
   * Nothing is cached here; every call asks the module again.
   */
  @Override public CartView2 get() {
    return proxyProvideView(module);
  }
}
