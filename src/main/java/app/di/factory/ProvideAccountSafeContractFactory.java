/*
 * Supplies the StringView that AccountSafeModule.provideView() returns, adapting that module
 * method to Dagger's Factory interface. get() delegates to the static provideAccountSafeContract.
 * create() is the static entry point that wraps one module instance.
 */
package app.di.factory;

import app.mvp.contract.StringView;
import com.jalverex.chat.di.module.AccountSafeModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 此类可以创建适用于 {@link AccountSafeModule#provideView()} 的 {@link StringView}.
 */
public final class ProvideAccountSafeContractFactory implements Factory<StringView> {
    /**
     * Each get() asks this module again, because this class caches nothing.
     */
    public final AccountSafeModule module;

    public ProvideAccountSafeContractFactory(AccountSafeModule module) {
        this.module = module;
    }

    @Override public StringView get() {
        return provideAccountSafeContract(module);
    }

    public static ProvideAccountSafeContractFactory create(AccountSafeModule module) {
        return new ProvideAccountSafeContractFactory(module);
    }

    public static StringView provideAccountSafeContract(AccountSafeModule instance) {
        // A null from provideView() becomes a NullPointerException with this message, so it is
        // never handed on.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
