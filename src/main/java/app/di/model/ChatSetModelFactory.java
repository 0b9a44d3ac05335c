/*
 * Supplies a fresh ChatSetModel per get(), passing the repository manager to its constructor and
 * then filling gson and application through ChatSetModelMembersInjector.
 */
package app.di.model;

import android.app.Application;

import com.jalverex.chat.mvp.model.ChatSetModel;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class ChatSetModelFactory implements Factory<ChatSetModel> {
    /**
     * The three providers are fixed at construction; none is called until get().
     */
    public final Provider<IRepositoryManager> repositoryProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public ChatSetModelFactory(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ChatSetModel get() {
        // Field injection must follow construction; until these two calls finish, the new model's
        // gson and application are unset.
        ChatSetModel instance = new ChatSetModel(repositoryProvider.get());
        ChatSetModelMembersInjector.injectGson(instance, gsonProvider.get());
        ChatSetModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Does the same as the constructor, for callers that build factories through a static method.
     */
    public static ChatSetModelFactory create(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ChatSetModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }
}
