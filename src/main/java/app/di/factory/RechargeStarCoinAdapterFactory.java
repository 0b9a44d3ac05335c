/*
 * Provides a RechargeStarCoinAdapter by calling RechargeStarCoinModule.provideAdapter on each
 * get(). The factory adds only a null check and keeps no adapter between calls.
 */
package app.di.factory;

import com.jalverex.chat.mvp.ui.adapter.RechargeStarCoinAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeStarCoinAdapterFactory implements Factory<RechargeStarCoinAdapter> {
  public final RechargeStarCoinModule module;

  public RechargeStarCoinAdapterFactory(RechargeStarCoinModule module) {
    this.module = module;
  }

  @Override
  public RechargeStarCoinAdapter get() {
    return proxyProvideRechargeStarCoinAdapter(module);
  }

  public static RechargeStarCoinAdapterFactory create(RechargeStarCoinModule module) {
    return new RechargeStarCoinAdapterFactory(module);
  }

  /**
   * Throws NullPointerException with the message below when the module yields null.
   */
  public static RechargeStarCoinAdapter proxyProvideRechargeStarCoinAdapter(
      RechargeStarCoinModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
