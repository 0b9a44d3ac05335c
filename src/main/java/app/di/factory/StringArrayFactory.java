/*
 * Provides a String[] taken from GoodsManagementModule.provideTabTitles on each get(), passed on
 * without copying.
 */
package app.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringArrayFactory implements Factory<String[]> {
  public final GoodsManagementModule module;

  public StringArrayFactory(GoodsManagementModule module) {
    this.module = module;
  }

  @Override
  public String[] get() {
    return proxyProvideStringArray(module);
  }

  public static StringArrayFactory create(GoodsManagementModule module) {
    return new StringArrayFactory(module);
  }

  /**
   * A null array is rejected; an empty one passes the check.
   */
  public static String[] proxyProvideStringArray(GoodsManagementModule instance) {
    return Preconditions.checkNotNull(instance.provideTabTitles(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
