/*
 * Supplies a new TAPermissionModel from each get(). The repository manager is passed to the
 * constructor, after which TAPermissionModelMembersInjector sets gson and application. Instances
 * are not shared across calls.
 */
package app.di.model;

import android.app.Application;

import com.jalverex.chat.mvp.model.TAPermissionModel;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class TAPermissionModelFactory implements Factory<TAPermissionModel> {
    /**
     * The three providers are final, and each is called once per get().
     */
    public final Provider<IRepositoryManager> repositoryProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public TAPermissionModelFactory(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TAPermissionModel get() {
        // gson and application are assigned after the constructor, so it cannot depend on them.
        TAPermissionModel instance = new TAPermissionModel(repositoryProvider.get());
        TAPermissionModelMembersInjector.injectGson(instance, gsonProvider.get());
        TAPermissionModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor; the providers are only stored.
     */
    public static TAPermissionModelFactory create(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TAPermissionModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }
}
