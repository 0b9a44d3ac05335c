/*
 * Supplies a BalanceRecordAdapter by delegating every get() to BalanceModule.provideAdapter, with
 * no caching of its own, so repeated calls yield whatever the module returns each time.
 */
package app.di.factory;

import com.jalverex.chat.mvp.ui.adapter.BalanceRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceRecordAdapterFactory implements Factory<BalanceRecordAdapter> {
  public final BalanceModule module;

  public BalanceRecordAdapterFactory(BalanceModule module) {
    this.module = module;
  }

  @Override
  public BalanceRecordAdapter get() {
    return proxyProvideBalanceRecordAdapter(module);
  }

  public static BalanceRecordAdapterFactory create(BalanceModule module) {
    return new BalanceRecordAdapterFactory(module);
  }

  /**
   * A null adapter from the module raises NullPointerException carrying the message below instead
   * of being injected.
   */
  public static BalanceRecordAdapter proxyProvideBalanceRecordAdapter(BalanceModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
