/*
 * Supplies a LoveUserModel from a MyLoveModel resolved by modelProvider and passed through
 * MyLoveModule.provideModel. get() resolves the model and calls the static provideMyLove. create()
 * builds the factory. MyLoveModule also feeds ProvideLoveAdapterFactory.
 */
package app.di.factory;

import app.mvp.contract.LoveUserModel;
import com.jalverex.chat.di.module.MyLoveModule;
import com.jalverex.chat.mvp.model.MyLoveModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 此类可以创建适用于 {@link MyLoveModule#provideModel(MyLoveModel)} 的 {@link LoveUserModel}.
 */
public final class ProvideMyLoveFactory implements Factory<LoveUserModel> {
    public final MyLoveModule module;
    /**
     * Resolved on each get(), not at construction.
     */
    public final Provider<MyLoveModel> modelProvider;

    public ProvideMyLoveFactory(MyLoveModule module, Provider<MyLoveModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override public LoveUserModel get() {
        return provideMyLove(module, modelProvider.get());
    }

    public static ProvideMyLoveFactory create(MyLoveModule module, Provider<MyLoveModel> modelProvider) {
        return new ProvideMyLoveFactory(module, modelProvider);
    }

    public static LoveUserModel provideMyLove(MyLoveModule instance, MyLoveModel model) {
        // The MyLoveModel argument itself comes back after checkNotNull, typed as LoveUserModel.
        instance.provideModel(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }
}
