/*
 * Produces a fresh TransportInfoModel on every get(), with the repository manager as its
 * constructor argument and gson and application set afterwards through
 * TransportInfoModelMembersInjector.
 */
package app.di.model;

import android.app.Application;

import com.jalverex.chat.mvp.model.TransportInfoModel;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class TransportInfoModelFactory implements Factory<TransportInfoModel> {
    /**
     * Stored once at construction; get() pulls one value from each provider per call.
     */
    public final Provider<IRepositoryManager> repositoryProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public TransportInfoModelFactory(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TransportInfoModel get() {
        // From here until the two injector calls finish, the model lacks gson and application;
        // only the returned object is complete.
        TransportInfoModel instance = new TransportInfoModel(repositoryProvider.get());
        TransportInfoModelMembersInjector.injectGson(instance, gsonProvider.get());
        TransportInfoModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Creates the factory; no provider is called until get().
     */
    public static TransportInfoModelFactory create(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TransportInfoModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }
}
