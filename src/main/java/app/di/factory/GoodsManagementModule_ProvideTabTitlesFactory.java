package app.di.factory;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls GoodsManagementModule.provideTabTitles() again; nothing is cached here.
 */
public final class GoodsManagementModule_ProvideTabTitlesFactory implements Factory<String[]> {
  public final GoodsManagementModule module;

  public GoodsManagementModule_ProvideTabTitlesFactory(GoodsManagementModule module) {
    this.module = module;
  }

  @Override
  public String[] get() {
    return provideTabTitles(module);
  }

  public static GoodsManagementModule_ProvideTabTitlesFactory create(GoodsManagementModule module) {
    return new GoodsManagementModule_ProvideTabTitlesFactory(module);
  }

  public static String[] provideTabTitles(GoodsManagementModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTabTitles(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
