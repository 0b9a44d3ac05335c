/*
 * Creates a fresh AccessModel per get() call: the repository manager is passed to the constructor,
 * then AccessModelInjector fills gson and application. Each provider is consulted once per call,
 * so whether instances are shared depends on the providers' own scoping.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.AccessModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccessModelFactory implements Factory<AccessModel> {

    public final Provider<IRepositoryManager> dataServiceProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public AccessModelFactory(Provider<IRepositoryManager> dataServiceProvider, Provider<Gson> gsonProvider,
                              Provider<Application> applicationProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Stores the providers without calling them; nothing is built until get().
     */
    public static AccessModelFactory create(Provider<IRepositoryManager> dataServiceProvider, Provider<Gson> gsonProvider,
                                            Provider<Application> applicationProvider) {
        return new AccessModelFactory(dataServiceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public AccessModel get() {
        AccessModel accessModel = new AccessModel(dataServiceProvider.get());
        // The constructor runs before this, so it cannot rely on gson or application, which are
        // assigned only afterwards.
        AccessModelInjector.injectGson(accessModel, gsonProvider.get());
        AccessModelInjector.injectApplication(accessModel, applicationProvider.get());
        return accessModel;
    }
}
