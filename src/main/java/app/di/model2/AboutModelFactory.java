/*
 * Builds a new AboutModel on every get() call. The repository manager goes through the
 * constructor, then Gson and Application are set as fields through AboutModelInjector. Each of the
 * three providers is asked once per call, so any sharing of those objects comes from how the
 * providers are scoped.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.AboutModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AboutModelFactory implements Factory<AboutModel> {

    public final Provider<IRepositoryManager> dataServiceProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public AboutModelFactory(Provider<IRepositoryManager> dataServiceProvider, Provider<Gson> gsonProvider,
                             Provider<Application> applicationProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Same as the constructor; the providers are only stored, so nothing is resolved until get()
     * runs.
     */
    public static AboutModelFactory create(Provider<IRepositoryManager> dataServiceProvider,
                                           Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AboutModelFactory(dataServiceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public AboutModel get() {
        AboutModel aboutModel = new AboutModel(dataServiceProvider.get());
        AboutModelInjector.injectGson(aboutModel, gsonProvider.get());
        AboutModelInjector.injectApplication(aboutModel, applicationProvider.get());
        return aboutModel;
    }
}
