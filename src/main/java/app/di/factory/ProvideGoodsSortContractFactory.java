/*
 * Supplies the PurchaserView returned by GoodsSortModule.provideView(), adapted to Dagger's
 * Factory. create() builds the factory for one module, and get() forwards to
 * provideGoodsSortContract.
 */
package app.di.factory;

import app.mvp.contract.PurchaserView;
import com.jalverex.chat.di.module.GoodsSortModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 此类可以创建适用于 {@link GoodsSortModule#provideView()} 的 {@link PurchaserView}.
 */
public final class ProvideGoodsSortContractFactory implements Factory<PurchaserView> {
    /**
     * Held by reference; the factory reads it on every get() and never replaces it.
     */
    public final GoodsSortModule module;

    public ProvideGoodsSortContractFactory(GoodsSortModule module) {
        this.module = module;
    }

    @Override public PurchaserView get() {
        return provideGoodsSortContract(module);
    }

    public static ProvideGoodsSortContractFactory create(GoodsSortModule module) {
        return new ProvideGoodsSortContractFactory(module);
    }

    public static PurchaserView provideGoodsSortContract(GoodsSortModule instance) {
        // A null view from the module fails here with NullPointerException rather than later at
        // the injection site.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
