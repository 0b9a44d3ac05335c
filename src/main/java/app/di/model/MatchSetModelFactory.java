/*
 * Returns a freshly built MatchSetModel from each get(). The repository manager enters through the
 * constructor, and gson and application are then set by MatchSetModelMembersInjector.
 */
package app.di.model;

import android.app.Application;

import com.jalverex.chat.mvp.model.MatchSetModel;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class MatchSetModelFactory implements Factory<MatchSetModel> {
    /**
     * Providers are fixed when the factory is made and read once per get().
     */
    public final Provider<IRepositoryManager> repositoryProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public MatchSetModelFactory(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MatchSetModel get() {
        // Until the injector calls below run, the model's gson and application hold nothing set by
        // this factory.
        MatchSetModel instance = new MatchSetModel(repositoryProvider.get());
        MatchSetModelMembersInjector.injectGson(instance, gsonProvider.get());
        MatchSetModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Wraps the constructor; no model is created here.
     */
    public static MatchSetModelFactory create(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MatchSetModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }
}
