/*
 * Supplies a BaseSuperAdapter of Bank items with BaseViewHolder rows, taken from
 * BankCardModule.provideAdapter each time Dagger calls get, through a static method that needs no
 * factory instance.
 */
package app.di.factory;

import com.jalverex.chat.di.module.BankCardModule;
import com.jalverex.chat.mvp.model.entry.Bank;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankSuperAdapterFactory implements Factory<BaseSuperAdapter<Bank, BaseViewHolder>> {
  public final BankCardModule module;

  public BankSuperAdapterFactory(BankCardModule module) {
    this.module = module;
  }

  @Override
  public BaseSuperAdapter<Bank, BaseViewHolder> get() {
    return provideBankSuperAdapter(module);
  }

  public static BankSuperAdapterFactory create(BankCardModule module) {
    return new BankSuperAdapterFactory(module);
  }

  /**
   * If the module returns null, NullPointerException is thrown with the message below, so callers
   * never receive a missing adapter.
   */
  public static BaseSuperAdapter<Bank, BaseViewHolder> provideBankSuperAdapter(BankCardModule instance) {
    BaseSuperAdapter<Bank, BaseViewHolder> adapter = instance.provideAdapter();
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
