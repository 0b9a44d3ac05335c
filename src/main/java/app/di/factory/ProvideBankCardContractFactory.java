/*
 * Supplies the BankView3 returned by BankCardModule.provideView(), wrapping that module call as a
 * Dagger Factory. create() builds the factory around a module. get() forwards to the static
 * provideBankCardContract, which can also be called without a factory instance.
 */
package app.di.factory;

import app.mvp.contract.BankView3;
import com.jalverex.chat.di.module.BankCardModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 此类可以创建适用于 {@link BankCardModule#provideView()} 的 {@link BankView3}.
 */
public final class ProvideBankCardContractFactory implements Factory<BankView3> {
    public final BankCardModule module;

    public ProvideBankCardContractFactory(BankCardModule module) {
        this.module = module;
    }

    @Override public BankView3 get() {
        return provideBankCardContract(module);
    }

    public static ProvideBankCardContractFactory create(BankCardModule module) {
        return new ProvideBankCardContractFactory(module);
    }

    public static BankView3 provideBankCardContract(BankCardModule instance) {
        // A null from provideView() becomes a NullPointerException carrying this message instead
        // of reaching an injection site.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
