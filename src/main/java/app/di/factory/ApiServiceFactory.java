/*
 * Supplies WalletView by asking CommonWebModule for its view on every get() call; no instance is
 * cached here.
 */
package app.di.factory;

import app.mvp.contract.WalletView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceFactory implements Factory<WalletView> {
  public final CommonWebModule module;

  public ApiServiceFactory(CommonWebModule module) {
    this.module = module;
  }

  @Override
  public WalletView get() {
    return proxyProvideApiService(module);
  }

  public static ApiServiceFactory create(CommonWebModule module) {
    return new ApiServiceFactory(module);
  }

  /**
   * Dagger's Preconditions.checkNotNull throws NullPointerException with the quoted message if
   * provideView returns null, so injection sites never receive null.
   */
  public static WalletView proxyProvideApiService(CommonWebModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
