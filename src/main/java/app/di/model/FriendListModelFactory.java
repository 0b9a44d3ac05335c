/*
 * Produces FriendListModel objects: get() constructs one with the repository manager, hands it to
 * FriendListModelMembersInjector to set gson and application, and returns it. Every call yields a
 * new object.
 */
package app.di.model;

import android.app.Application;

import com.jalverex.chat.mvp.model.FriendListModel;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class FriendListModelFactory implements Factory<FriendListModel> {
    /**
     * Final, so the providers cannot be swapped after the factory is made.
     */
    public final Provider<IRepositoryManager> repositoryProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public FriendListModelFactory(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FriendListModel get() {
        // Anything the constructor does runs before gson and application exist on the object.
        FriendListModel instance = new FriendListModel(repositoryProvider.get());
        FriendListModelMembersInjector.injectGson(instance, gsonProvider.get());
        FriendListModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static factory method with the same effect as the constructor.
     */
    public static FriendListModelFactory create(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new FriendListModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }
}
