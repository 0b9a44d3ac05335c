package app.di.factory;

import app.mvp.contract.ClearView;
import n.b.b_2;
import n.b.d;

/**
 * Supplies the ClearView held by a SplashModule.
 */
public final class AccountFactory implements b_2<ClearView> {
  public final SplashModule module;

  public AccountFactory(SplashModule module) {
    this.module = module;
  }

  public static AccountFactory create(SplashModule module) {
    return new AccountFactory(module);
  }

  public static ClearView proxyProvideView(SplashModule instance) {
    ClearView view = instance.provideView();
    d.c(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  /**
   * Nothing is cached here, so each call asks the module for its view again.
   */
  @Override public ClearView get() {
    return proxyProvideView(module);
  }
}
