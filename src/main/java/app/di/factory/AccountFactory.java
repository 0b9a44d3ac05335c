/*
 * Supplies a ClearView by asking the held SplashModule for one on each get call. Nothing is cached
 * here, and a null view is rejected before it leaves the factory.
 */
package app.di.factory;

import app.mvp.contract.ClearView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountFactory implements Factory<ClearView> {
  public final SplashModule module;

  public AccountFactory(SplashModule module) {
    this.module = module;
  }

  public static AccountFactory create(SplashModule module) {
    return new AccountFactory(module);
  }

  public static ClearView proxyProvideView(SplashModule instance) {
    ClearView view = instance.provideView();
    // Throws NullPointerException with this message if provideView returns null, so get never
    // hands out null.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  @Override public ClearView get() {
    return proxyProvideView(module);
  }
}
