/*
 * Supplies a LoginRecordModel by taking an AccountSafeModel from modelProvider and passing it
 * through AccountSafeModule.provideModel. get() fetches the model and hands the module and the
 * model to the static provideAccountSafe. create() builds the factory from a module and a
 * provider.
 */
package app.di.factory;

import app.mvp.contract.LoginRecordModel;
import com.jalverex.chat.di.module.AccountSafeModule;
import com.jalverex.chat.mvp.model.AccountSafeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 此类可以创建适用于 {@link AccountSafeModule#provideModel(AccountSafeModel)} 的 {@link LoginRecordModel}.
 */
public final class ProvideAccountSafeFactory implements Factory<LoginRecordModel> {
    public final AccountSafeModule module;
    public final Provider<AccountSafeModel> modelProvider;

    public ProvideAccountSafeFactory(AccountSafeModule module, Provider<AccountSafeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override public LoginRecordModel get() {
        // The provider is queried on each get(), so whether callers share one AccountSafeModel
        // depends on that provider.
        return provideAccountSafe(module, modelProvider.get());
    }

    public static ProvideAccountSafeFactory create(AccountSafeModule module, Provider<AccountSafeModel> modelProvider) {
        return new ProvideAccountSafeFactory(module, modelProvider);
    }

    public static LoginRecordModel provideAccountSafe(AccountSafeModule instance, AccountSafeModel model) {
        // provideModel is called with the model, but the value returned is the model argument
        // itself after the null check, typed as LoginRecordModel.
        instance.provideModel(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }
}
