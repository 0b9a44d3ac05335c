/*
 * Creates ChatOperationModel objects for Dagger, using the repository-manager provider for the
 * constructor argument and ChatOperationModelInjector to set gson and application afterwards.
 * Since this class holds only the providers, two get() calls yield two distinct models.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ChatOperationModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ChatOperationModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class ChatOperationModelFactory implements Factory<ChatOperationModel> {
  /**
   * Assigned once in the constructor and never replaced, like the two provider fields below.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public ChatOperationModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChatOperationModel get() {
    // The constructor finishes before either setter runs, so it cannot rely on gson or application
    // from this factory.
    ChatOperationModel instance = new ChatOperationModel(repositoryManagerProvider.get());
    ChatOperationModelInjector.injectGson(instance, gsonProvider.get());
    ChatOperationModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor directly.
   */
  public static ChatOperationModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ChatOperationModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
