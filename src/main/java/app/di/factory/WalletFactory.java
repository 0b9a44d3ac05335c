/*
 * Supplies an AccountBankModel by taking a WalletModel from the provider, handing it to the
 * module's provideModel, and returning that same instance after a null check. Each get() asks the
 * provider again.
 */
package app.di.factory;

import app.mvp.contract.AccountBankModel;
import com.jalverex.chat.mvp.model.WalletModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WalletFactory implements Factory<AccountBankModel> {
    public final WalletModule module;
    public final Provider<WalletModel> modelProvider;

    public WalletFactory(WalletModule walletModule, Provider<WalletModel> provider) {
        this.module = walletModule;
        this.modelProvider = provider;
    }

    public static WalletFactory create(WalletModule walletModule, Provider<WalletModel> provider) {
        return new WalletFactory(walletModule, provider);
    }

    public static AccountBankModel provideWallet(WalletModule walletModule, WalletModel walletModel) {
        // This call runs for its effect on the module only; its result is discarded.
        walletModule.provideModel(walletModel);
        // The returned object is always the argument, and a null argument throws
        // NullPointerException with this message.
        return (AccountBankModel) Preconditions.checkNotNull(walletModel, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public AccountBankModel get() {
        // The model is fetched first, so a provider failure leaves the module untouched.
        return provideWallet(this.module, this.modelProvider.get());
    }
}
