/*
 * Builds a new LiveMainModel on each get(). The repository manager is passed to the constructor,
 * then LiveMainModelInjector sets gson and application. Each provider is asked once per call, so
 * any sharing of those objects depends on how the providers are scoped.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.LiveMainModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveMainModelFactory implements Factory<LiveMainModel> {

    public final Provider<IRepositoryManager> dataServiceProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public LiveMainModelFactory(Provider<IRepositoryManager> dataServiceProvider, Provider<Gson> gsonProvider,
                                Provider<Application> applicationProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Same as the constructor; the providers are stored and left unresolved until get().
     */
    public static LiveMainModelFactory create(Provider<IRepositoryManager> dataServiceProvider,
                                              Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LiveMainModelFactory(dataServiceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public LiveMainModel get() {
        LiveMainModel liveMainModel = new LiveMainModel(dataServiceProvider.get());
        // The constructor has already run, so it cannot see gson or application.
        LiveMainModelInjector.injectGson(liveMainModel, gsonProvider.get());
        LiveMainModelInjector.injectApplication(liveMainModel, applicationProvider.get());
        return liveMainModel;
    }
}
