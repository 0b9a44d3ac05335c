/*
 * Exposes the BankCardView held by WalletModule: getView() is read on every get(), and null is
 * rejected.
 */
package app.di.factory;

import app.mvp.contract.BankCardView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletViewFactory implements Factory<BankCardView> {
    public final WalletModule module;

    public WalletViewFactory(WalletModule walletModule) {
        this.module = walletModule;
    }

    public static WalletViewFactory create(WalletModule walletModule) {
        return new WalletViewFactory(walletModule);
    }

    public static BankCardView provideWalletView(WalletModule walletModule) {
        // If the module has no view, this throws NullPointerException with this message, so the
        // problem appears when the view is injected.
        return (BankCardView) Preconditions.checkNotNull(walletModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public BankCardView get() {
        return provideWalletView(this.module);
    }
}
