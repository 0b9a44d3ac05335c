/*
 * Supplies a CartView2 by calling provideView on the held ChoiceCityModule each time get runs.
 * Nothing is cached, and a null view is rejected.
 */
package app.di.factory;

import app.mvp.contract.CartView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsPresenterFactory implements Factory<CartView2> {
  public final ChoiceCityModule module;

  public SettingsPresenterFactory(ChoiceCityModule module) {
    this.module = module;
  }

  public static SettingsPresenterFactory create(ChoiceCityModule module) {
    return new SettingsPresenterFactory(module);
  }

  public static CartView2 proxyProvideView(ChoiceCityModule instance) {
    CartView2 view = instance.provideView();
    // Throws NullPointerException with this message when the module returns a null view.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  @Override public CartView2 get() {
    return proxyProvideView(module);
  }
}
