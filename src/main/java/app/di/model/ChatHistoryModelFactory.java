/*
 * Builds a new ChatHistoryModel on each get(). The repository manager goes in through the
 * constructor, then Gson and the Application are set as fields through
 * ChatHistoryModelMembersInjector.
 */
package app.di.model;

import android.app.Application;

import com.jalverex.chat.mvp.model.ChatHistoryModel;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class ChatHistoryModelFactory implements Factory<ChatHistoryModel> {
    /**
     * Held for the factory's life; get() asks each of the three providers once per call.
     */
    public final Provider<IRepositoryManager> repositoryProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public ChatHistoryModelFactory(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ChatHistoryModel get() {
        // The constructor runs before gson and application are assigned, so code inside it cannot
        // rely on either field.
        ChatHistoryModel instance = new ChatHistoryModel(repositoryProvider.get());
        ChatHistoryModelMembersInjector.injectGson(instance, gsonProvider.get());
        ChatHistoryModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static shortcut to the constructor; it stores the providers without calling them.
     */
    public static ChatHistoryModelFactory create(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ChatHistoryModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }
}
