/*
 * Constructs a LiveBroadcastCommunicateModel on every get(). The repository manager is a
 * constructor argument, while Gson and the Application are assigned afterwards through
 * LiveBroadcastCommunicateModelMembersInjector. Because no instance is cached here, each consumer
 * gets its own model.
 */
package app.di.model;

import android.app.Application;

import com.jalverex.chat.mvp.model.LiveBroadcastCommunicateModel;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class LiveBroadcastCommunicateModelFactory implements Factory<LiveBroadcastCommunicateModel> {
    /**
     * All three providers are kept for the factory's lifetime and queried once per get().
     */
    public final Provider<IRepositoryManager> repositoryProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public LiveBroadcastCommunicateModelFactory(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LiveBroadcastCommunicateModel get() {
        // The constructor cannot use gson or application, since they are assigned only after it
        // returns.
        LiveBroadcastCommunicateModel instance = new LiveBroadcastCommunicateModel(repositoryProvider.get());
        LiveBroadcastCommunicateModelMembersInjector.injectGson(instance, gsonProvider.get());
        LiveBroadcastCommunicateModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Same as calling the constructor; no provider is consulted yet.
     */
    public static LiveBroadcastCommunicateModelFactory create(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LiveBroadcastCommunicateModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }
}
