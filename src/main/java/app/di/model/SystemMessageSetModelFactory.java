/*
 * Each get() creates a SystemMessageSetModel from the repository manager, fills its gson and
 * application fields through SystemMessageSetModelMembersInjector and returns it; nothing is
 * cached between calls.
 */
package app.di.model;

import android.app.Application;

import com.jalverex.chat.mvp.model.SystemMessageSetModel;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class SystemMessageSetModelFactory implements Factory<SystemMessageSetModel> {
    /**
     * Kept for the factory's lifetime; get() asks each provider for a value once.
     */
    public final Provider<IRepositoryManager> repositoryProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public SystemMessageSetModelFactory(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SystemMessageSetModel get() {
        // The object exists here without gson and application; only the next two lines assign
        // them.
        SystemMessageSetModel instance = new SystemMessageSetModel(repositoryProvider.get());
        SystemMessageSetModelMembersInjector.injectGson(instance, gsonProvider.get());
        SystemMessageSetModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Builds the factory and stores the providers, calling none of them.
     */
    public static SystemMessageSetModelFactory create(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SystemMessageSetModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }
}
