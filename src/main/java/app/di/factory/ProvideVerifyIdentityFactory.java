/*
 * Supplies an AccountSecurityModel from a VerifyIdentidyModel resolved through modelProvider and
 * passed through VerifyIdentityModule.provideModel. get() resolves the model and forwards it, with
 * the module, to the static provideVerifyIdentity. create() builds the factory from a module and a
 * provider.
 */
package app.di.factory;

import app.mvp.contract.AccountSecurityModel;
import com.jalverex.chat.mvp.model.VerifyIdentidyModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 此类可以创建适用于 {@link VerifyIdentityModule#provideModel(VerifyIdentidyModel)} 的 {@link AccountSecurityModel}.
 */
public final class ProvideVerifyIdentityFactory implements Factory<AccountSecurityModel> {
    public final VerifyIdentityModule module;
    /**
     * Queried on every get(); this class holds no model instance itself.
     */
    public final Provider<VerifyIdentidyModel> modelProvider;

    public ProvideVerifyIdentityFactory(VerifyIdentityModule module, Provider<VerifyIdentidyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override public AccountSecurityModel get() {
        return provideVerifyIdentity(module, modelProvider.get());
    }

    public static ProvideVerifyIdentityFactory create(VerifyIdentityModule module, Provider<VerifyIdentidyModel> modelProvider) {
        return new ProvideVerifyIdentityFactory(module, modelProvider);
    }

    public static AccountSecurityModel provideVerifyIdentity(VerifyIdentityModule instance, VerifyIdentidyModel model) {
        instance.provideModel(model);
        // The VerifyIdentidyModel argument itself is returned after the null check, as the
        // AccountSecurityModel.
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }
}
