/*
 * Supplies the StarCoinView held by a StarCoinRecordModule to Dagger, asking the module's getView
 * on each request.
 */
package app.di.factory;

import app.mvp.contract.StarCoinView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StarCoinRecordViewFactory implements Factory<StarCoinView> {
  public final StarCoinRecordModule module;

  public StarCoinRecordViewFactory(StarCoinRecordModule module) {
    this.module = module;
  }

  @Override
  public StarCoinView get() {
    return provideStarCoinRecordView(module);
  }

  public static StarCoinRecordViewFactory create(StarCoinRecordModule module) {
    return new StarCoinRecordViewFactory(module);
  }

  public static StarCoinView provideStarCoinRecordView(StarCoinRecordModule instance) {
    // The view passes through unchanged; a null view throws NullPointerException with this message
    // rather than being injected.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
