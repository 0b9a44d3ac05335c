/*
 * Creates a ChoiceModel each time get() is called: the repository manager goes in through the
 * constructor, then Gson and the Application are set by ChoiceModelMembersInjector. No instance is
 * kept between calls.
 */
package app.di.model;

import android.app.Application;

import com.jalverex.chat.mvp.model.ChoiceModel;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class ChoiceModelFactory implements Factory<ChoiceModel> {
    /**
     * Each provider is read once per get(); whether it hands back a shared object is up to that
     * provider.
     */
    public final Provider<IRepositoryManager> repositoryProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public ChoiceModelFactory(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ChoiceModel get() {
        // gson and application are only assigned after this constructor returns.
        ChoiceModel instance = new ChoiceModel(repositoryProvider.get());
        ChoiceModelMembersInjector.injectGson(instance, gsonProvider.get());
        ChoiceModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Builds the factory without touching any provider.
     */
    public static ChoiceModelFactory create(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ChoiceModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }
}
