/*
 * Yields a new GuideModel per get(), with the repository manager passed to the constructor and
 * gson and application filled afterwards by GuideModelMembersInjector. Nothing is cached, so two
 * calls give two distinct models.
 */
package app.di.model;

import android.app.Application;

import com.jalverex.chat.mvp.model.GuideModel;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class GuideModelFactory implements Factory<GuideModel> {
    /**
     * Stored unchanged; get() calls each provider exactly once.
     */
    public final Provider<IRepositoryManager> repositoryProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public GuideModelFactory(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GuideModel get() {
        // Until the next two lines run, this model has no gson or application from the factory.
        GuideModel instance = new GuideModel(repositoryProvider.get());
        GuideModelMembersInjector.injectGson(instance, gsonProvider.get());
        GuideModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Stores the providers only; nothing is created until get().
     */
    public static GuideModelFactory create(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new GuideModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }
}
