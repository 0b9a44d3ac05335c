/*
 * Supplies a WithdrawModel by taking a BankRechargeWithdrawModel from the injected provider,
 * passing it to the module's provideModel, and returning that same instance once it is known to be
 * non-null. Nothing is cached here, so each get() asks the provider again. Whether callers share
 * one model depends on how that provider is scoped.
 */
package app.di.factory;

import app.mvp.contract.WithdrawModel;
import com.jalverex.chat.mvp.model.BankRechargeWithdrawModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BankRechargeWithdrawFactory implements Factory<WithdrawModel> {
    public final BankRechargeWithdrawModule module;
    /**
     * Source of the concrete model; this factory never stores what it returns.
     */
    public final Provider<BankRechargeWithdrawModel> modelProvider;

    public BankRechargeWithdrawFactory(BankRechargeWithdrawModule bankRechargeWithdrawModule, Provider<BankRechargeWithdrawModel> provider) {
        this.module = bankRechargeWithdrawModule;
        this.modelProvider = provider;
    }

    public static BankRechargeWithdrawFactory create(BankRechargeWithdrawModule bankRechargeWithdrawModule, Provider<BankRechargeWithdrawModel> provider) {
        return new BankRechargeWithdrawFactory(bankRechargeWithdrawModule, provider);
    }

    public static WithdrawModel provideBankRechargeWithdraw(BankRechargeWithdrawModule bankRechargeWithdrawModule, BankRechargeWithdrawModel bankRechargeWithdrawModel) {
        // The module is handed the model before it is returned; any value provideModel yields is
        // ignored, and the result is always the argument itself.
        bankRechargeWithdrawModule.provideModel(bankRechargeWithdrawModel);
        // If the provider gave null, checkNotNull throws a NullPointerException with this message
        // instead of returning null.
        return (WithdrawModel) Preconditions.checkNotNull(bankRechargeWithdrawModel, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public WithdrawModel get() {
        // The provider is called first, so if it fails the module is never touched.
        return provideBankRechargeWithdraw(this.module, this.modelProvider.get());
    }
}
