/*
 * Supplies the WithdrawView held by a BankRechargeWithdrawModule. Each get() reads getView()
 * again, with no caching, and fails fast if the module returns null.
 */
package app.di.factory;

import app.mvp.contract.WithdrawView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankRechargeWithdrawViewFactory implements Factory<WithdrawView> {
    public final BankRechargeWithdrawModule module;

    public BankRechargeWithdrawViewFactory(BankRechargeWithdrawModule bankRechargeWithdrawModule) {
        this.module = bankRechargeWithdrawModule;
    }

    public static BankRechargeWithdrawViewFactory create(BankRechargeWithdrawModule bankRechargeWithdrawModule) {
        return new BankRechargeWithdrawViewFactory(bankRechargeWithdrawModule);
    }

    public static WithdrawView provideBankRechargeWithdrawView(BankRechargeWithdrawModule bankRechargeWithdrawModule) {
        // A null view becomes a NullPointerException with this message, so injection stops at this
        // point rather than passing null on.
        return (WithdrawView) Preconditions.checkNotNull(bankRechargeWithdrawModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public WithdrawView get() {
        return provideBankRechargeWithdrawView(this.module);
    }
}
