/*
 * Supplies a BankDetailModel built from a BankCardModel obtained through modelProvider. Each get()
 * pulls a model from the provider and passes it, with the module, to provideBankCard. That method
 * runs the module's provideModel step and returns the model after a null check.
 */
package app.di.factory;

import app.mvp.contract.BankDetailModel;
import com.jalverex.chat.di.module.BankCardModule;
import com.jalverex.chat.mvp.model.BankCardModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 此类可以创建适用于 {@link BankCardModule#provideModel(BankCardModel)} 的 {@link BankDetailModel}.
 */
public final class ProvideBankCardFactory implements Factory<BankDetailModel> {
    public final BankCardModule module;
    /**
     * Kept as a Provider rather than a BankCardModel, so the model is only resolved when get()
     * runs.
     */
    public final Provider<BankCardModel> modelProvider;

    public ProvideBankCardFactory(BankCardModule module, Provider<BankCardModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override public BankDetailModel get() {
        return provideBankCard(module, modelProvider.get());
    }

    public static ProvideBankCardFactory create(BankCardModule module, Provider<BankCardModel> modelProvider) {
        return new ProvideBankCardFactory(module, modelProvider);
    }

    public static BankDetailModel provideBankCard(BankCardModule instance, BankCardModel model) {
        // The result of provideModel is not what gets returned; the method returns its model
        // argument, typed as BankDetailModel.
        instance.provideModel(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }
}
