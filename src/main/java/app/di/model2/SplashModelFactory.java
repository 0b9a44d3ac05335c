/*
 * Creates a new SplashModel on every get(). The repository manager is passed to the constructor,
 * then SplashModelInjector sets gson and application. Each provider is consulted once per call, so
 * whether Gson or Application is shared depends on how those providers are scoped.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SplashModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashModelFactory implements Factory<SplashModel> {

    public final Provider<IRepositoryManager> dataServiceProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public SplashModelFactory(Provider<IRepositoryManager> dataServiceProvider, Provider<Gson> gsonProvider,
                              Provider<Application> applicationProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Same as the constructor: it keeps the providers and resolves none of them until get().
     */
    public static SplashModelFactory create(Provider<IRepositoryManager> dataServiceProvider,
                                            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SplashModelFactory(dataServiceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public SplashModel get() {
        SplashModel splashModel = new SplashModel(dataServiceProvider.get());
        SplashModelInjector.injectGson(splashModel, gsonProvider.get());
        SplashModelInjector.injectApplication(splashModel, applicationProvider.get());
        return splashModel;
    }
}
