/*
 * Hands Dagger an AccountView by calling provideView on the held RechargeStarCoinModule each time
 * get runs, and fails fast when that call yields null.
 */
package app.di.factory;

import app.mvp.contract.AccountView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountViewFactory implements Factory<AccountView> {
  public final RechargeStarCoinModule module;

  public AccountViewFactory(RechargeStarCoinModule module) {
    this.module = module;
  }

  @Override
  public AccountView get() {
    return provideView(module);
  }

  public static AccountViewFactory create(RechargeStarCoinModule module) {
    return new AccountViewFactory(module);
  }

  /**
   * Static, so a view can be obtained straight from a module without a factory; a null view throws
   * NullPointerException with the message below.
   */
  public static AccountView provideView(RechargeStarCoinModule instance) {
    AccountView view = instance.provideView();
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
