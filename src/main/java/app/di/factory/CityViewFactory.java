/*
 * Yields a CityView by calling provideView on the held ConsumeDetailModule whenever get runs,
 * guarding against null.
 */
package app.di.factory;

import app.mvp.contract.CityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CityViewFactory implements Factory<CityView> {
  public final ConsumeDetailModule module;

  public CityViewFactory(ConsumeDetailModule module) {
    this.module = module;
  }

  @Override
  public CityView get() {
    return provideView(module);
  }

  public static CityViewFactory create(ConsumeDetailModule module) {
    return new CityViewFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException carrying the fixed message; nothing is
   * cached, so each call asks the module again.
   */
  public static CityView provideView(ConsumeDetailModule instance) {
    CityView view = instance.provideView();
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
