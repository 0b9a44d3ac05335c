/*
 * Supplies a LoginModel by taking a SplashModel from modelProvider, passing it through
 * SplashModule's provideModel, and returning it cast to LoginModel.
 */
package app.di.factory;

import app.mvp.contract.LoginModel;
import com.jalverex.chat.mvp.model.SplashModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SplashProvider implements Factory<LoginModel> {
    public final SplashModule module;

    public final Provider<SplashModel> modelProvider;

    public SplashProvider(SplashModule module, Provider<SplashModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LoginModel get() {
        return provide(module, modelProvider.get());
    }

    public static SplashProvider create(SplashModule module,
                                        Provider<SplashModel> modelProvider) {
        return new SplashProvider(module, modelProvider);
    }

    public static LoginModel provide(SplashModule instance, SplashModel model) {
        // The result is the argument rather than provideModel's return value; a null model is
        // rejected with NullPointerException after the module call, and a model that is not a
        // LoginModel throws ClassCastException.
        instance.provideModel(model);
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return (LoginModel) model;
    }
}
