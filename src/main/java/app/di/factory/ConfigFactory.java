/*
 * Supplies SearchView from SpreeNoteModule.provideView; the factory holds only the module and
 * queries it again on each get().
 */
package app.di.factory;

import app.mvp.contract.SearchView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<SearchView> {
  public final SpreeNoteModule module;

  public ConfigFactory(SpreeNoteModule module) {
    this.module = module;
  }

  @Override
  public SearchView get() {
    return proxyProvideConfigService(module);
  }

  public static ConfigFactory create(SpreeNoteModule module) {
    return new ConfigFactory(module);
  }

  /**
   * checkNotNull returns its argument when it is non-null, so the module's view object is passed
   * through unchanged.
   */
  public static SearchView proxyProvideConfigService(SpreeNoteModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
