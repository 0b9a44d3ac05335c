/*
 * Provides the String array that LiveMainModule returns from provideTabTitles, for Dagger
 * injection.
 */
package app.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringArrayFactory2 implements Factory<String[]> {
  public final LiveMainModule module;

  public StringArrayFactory2(LiveMainModule module) {
    this.module = module;
  }

  @Override
  public String[] get() {
    return provideStringArray(module);
  }

  public static StringArrayFactory2 create(LiveMainModule module) {
    return new StringArrayFactory2(module);
  }

  public static String[] provideStringArray(LiveMainModule instance) {
    // Each get() calls provideTabTitles again, and a null array throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideTabTitles(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
