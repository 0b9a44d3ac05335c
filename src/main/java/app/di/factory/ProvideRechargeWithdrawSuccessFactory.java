/*
 * Supplies an EmptyModel from a RechargeWithdrawSuccessModel resolved through modelProvider and
 * passed through RechargeWithdrawSuccessModule.provideModel. get() resolves the model and forwards
 * both values to provideRechargeWithdrawSuccess, which is public and static and so works without a
 * factory instance. create() builds the factory from a module and a provider.
 */
package app.di.factory;

import app.mvp.contract.EmptyModel;
import com.jalverex.chat.mvp.model.RechargeWithdrawSuccessModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 此类可以创建适用于 {@link RechargeWithdrawSuccessModule#provideModel(RechargeWithdrawSuccessModel)} 的 {@link EmptyModel}.
 */
public final class ProvideRechargeWithdrawSuccessFactory implements Factory<EmptyModel> {
    public final RechargeWithdrawSuccessModule module;
    /**
     * Held as a Provider, so the model is looked up on each get() rather than fixed at
     * construction.
     */
    public final Provider<RechargeWithdrawSuccessModel> modelProvider;

    public ProvideRechargeWithdrawSuccessFactory(RechargeWithdrawSuccessModule module, Provider<RechargeWithdrawSuccessModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override public EmptyModel get() {
        return provideRechargeWithdrawSuccess(module, modelProvider.get());
    }

    public static ProvideRechargeWithdrawSuccessFactory create(RechargeWithdrawSuccessModule module, Provider<RechargeWithdrawSuccessModel> modelProvider) {
        return new ProvideRechargeWithdrawSuccessFactory(module, modelProvider);
    }

    public static EmptyModel provideRechargeWithdrawSuccess(RechargeWithdrawSuccessModule instance, RechargeWithdrawSuccessModel model) {
        instance.provideModel(model);
        // Returns the RechargeWithdrawSuccessModel argument itself after the null check, typed as
        // EmptyModel.
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }
}
