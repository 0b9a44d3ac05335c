/*
 * Provides the String array that BuyerCenterOrderModule returns from provideTabTitles, for Dagger
 * injection.
 */
package app.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareStringArrayFactory implements Factory<String[]> {
  public final BuyerCenterOrderModule module;

  public ShareStringArrayFactory(BuyerCenterOrderModule module) {
    this.module = module;
  }

  @Override
  public String[] get() {
    // Calls provideTabTitles again each time.
    return provideShareStringArray(module);
  }

  public static ShareStringArrayFactory create(BuyerCenterOrderModule module) {
    return new ShareStringArrayFactory(module);
  }

  public static String[] provideShareStringArray(BuyerCenterOrderModule instance) {
    // The array reference is passed on as returned, and a null array throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideTabTitles(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
