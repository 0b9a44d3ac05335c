/*
 * Makes a new LiveBroadcastSetModel per get(), giving the repository manager to the constructor
 * and then setting gson and application through LiveBroadcastSetModelMembersInjector before
 * returning it. Repeated calls never share an instance.
 */
package app.di.model;

import android.app.Application;

import com.jalverex.chat.mvp.model.LiveBroadcastSetModel;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class LiveBroadcastSetModelFactory implements Factory<LiveBroadcastSetModel> {
    /**
     * Final providers, set once; get() pulls one value from each.
     */
    public final Provider<IRepositoryManager> repositoryProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public LiveBroadcastSetModelFactory(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LiveBroadcastSetModel get() {
        // Both field injections follow this line, so the model is complete only when get() returns
        // it.
        LiveBroadcastSetModel instance = new LiveBroadcastSetModel(repositoryProvider.get());
        LiveBroadcastSetModelMembersInjector.injectGson(instance, gsonProvider.get());
        LiveBroadcastSetModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static creation method; it stores the providers and calls none of them.
     */
    public static LiveBroadcastSetModelFactory create(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LiveBroadcastSetModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }
}
