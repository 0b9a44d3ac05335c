/*
 * Supplies a SpareView2 by calling provideView on the held StarCoinRecordDetailModule each time
 * get runs. A null view from the module makes get throw instead of returning.
 */
package app.di.factory;

import app.mvp.contract.SpareView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory2 implements Factory<SpareView2> {
  public final StarCoinRecordDetailModule module;

  public ConfigFactory2(StarCoinRecordDetailModule module) {
    this.module = module;
  }

  public static ConfigFactory2 create(StarCoinRecordDetailModule module) {
    return new ConfigFactory2(module);
  }

  public static SpareView2 proxyProvideView(StarCoinRecordDetailModule instance) {
    SpareView2 view = instance.provideView();
    // Fails with NullPointerException and this message on a null view, so a SpareView2 consumer
    // can rely on a non-null value.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  @Override public SpareView2 get() {
    return proxyProvideView(module);
  }
}
