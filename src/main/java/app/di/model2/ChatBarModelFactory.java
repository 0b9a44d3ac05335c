/*
 * Hands ChatBarModel objects to a Dagger graph: one provider feeds the constructor, and two more
 * feed ChatBarModelInjector's setters. No instance is kept here, so each request reads all three
 * providers again.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ChatBarModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ChatBarModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class ChatBarModelFactory implements Factory<ChatBarModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public ChatBarModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChatBarModel get() {
    // Providers are read in a fixed order: repository manager, then gson, then application. The
    // constructor cannot see the latter two.
    ChatBarModel instance = new ChatBarModel(repositoryManagerProvider.get());
    ChatBarModelInjector.injectGson(instance, gsonProvider.get());
    ChatBarModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut to the constructor, taking the providers in the same order and adding no
   * checks.
   */
  public static ChatBarModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ChatBarModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
