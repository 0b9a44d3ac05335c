/*
 * Supplies SettingsView from SpreeDetailModule.getView(), the module type that also backs the
 * CollectModel factory. get() forwards to a static helper that throws if the view is null.
 */
package app.di.factory;

import app.mvp.contract.SettingsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls SpreeDetailModule.getView() again; nothing is cached here.
 */
public final class SpreeDetailRepoFactory implements Factory<SettingsView> {
  public final SpreeDetailModule module;

  public SpreeDetailRepoFactory(SpreeDetailModule module) {
    this.module = module;
  }

  @Override
  public SettingsView get() {
    return getView(module);
  }

  public static SpreeDetailRepoFactory create(SpreeDetailModule module) {
    // Same as the constructor.
    return new SpreeDetailRepoFactory(module);
  }

  public static SettingsView getView(SpreeDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
