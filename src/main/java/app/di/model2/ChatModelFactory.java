/*
 * Produces ChatModel objects for a Dagger graph by combining a constructor call with the two
 * ChatModelInjector setters. Every request reads the three providers anew, because nothing is
 * stored between calls.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ChatModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ChatModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class ChatModelFactory implements Factory<ChatModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public ChatModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChatModel get() {
    // The gson and application values arrive only after this constructor returns, so the
    // constructor itself never receives them.
    ChatModel instance = new ChatModel(repositoryManagerProvider.get());
    ChatModelInjector.injectGson(instance, gsonProvider.get());
    ChatModelInjector.injectApplication(instance, applicationProvider.get());
    // An exception from any provider escapes get(), and no partly filled model is handed out.
    return instance;
  }

  public static ChatModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ChatModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
