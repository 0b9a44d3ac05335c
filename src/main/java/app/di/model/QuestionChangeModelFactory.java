/*
 * Builds one QuestionChangeModel per get() call, passing the repository manager to the constructor
 * and then assigning gson and application through QuestionChangeModelMembersInjector. The factory
 * holds no instance, so results are never reused.
 */
package app.di.model;

import android.app.Application;

import com.jalverex.chat.mvp.model.QuestionChangeModel;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class QuestionChangeModelFactory implements Factory<QuestionChangeModel> {
    /**
     * Each provider is stored as given and consulted once on every get().
     */
    public final Provider<IRepositoryManager> repositoryProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public QuestionChangeModelFactory(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public QuestionChangeModel get() {
        // Construction must come first, because the injector needs an existing object to write its
        // fields into.
        QuestionChangeModel instance = new QuestionChangeModel(repositoryProvider.get());
        QuestionChangeModelMembersInjector.injectGson(instance, gsonProvider.get());
        QuestionChangeModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static alternative to the constructor with the same behaviour.
     */
    public static QuestionChangeModelFactory create(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new QuestionChangeModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }
}
