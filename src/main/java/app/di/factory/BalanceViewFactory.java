/*
 * Produces a BalanceView for Dagger by forwarding each get to BalanceModule.provideView and
 * refusing a null answer.
 */
package app.di.factory;

import app.mvp.contract.BalanceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceViewFactory implements Factory<BalanceView> {
  public final BalanceModule module;

  public BalanceViewFactory(BalanceModule module) {
    this.module = module;
  }

  @Override
  public BalanceView get() {
    return provideView(module);
  }

  public static BalanceViewFactory create(BalanceModule module) {
    return new BalanceViewFactory(module);
  }

  /**
   * Nothing is cached here: every call reaches the module, and a null view raises
   * NullPointerException with the fixed message.
   */
  public static BalanceView provideView(BalanceModule instance) {
    BalanceView view = instance.provideView();
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
