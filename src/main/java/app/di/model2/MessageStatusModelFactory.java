/*
 * Creates MessageStatusModel instances for dependency injection. On each get(), the repository
 * manager provider's value goes into the model's constructor, then MessageStatusModelInjector sets
 * gson and application on the new model, in that order. Providers are stored once in final fields,
 * and every call constructs a fresh model, so none is shared.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MessageStatusModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MessageStatusModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class MessageStatusModelFactory implements Factory<MessageStatusModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public MessageStatusModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageStatusModel get() {
    // The model must exist first so its fields can be written; if a provider throws partway, the
    // call fails and no incomplete model is returned.
    MessageStatusModel instance = new MessageStatusModel(repositoryManagerProvider.get());
    MessageStatusModelInjector.injectGson(instance, gsonProvider.get());
    MessageStatusModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Behaves like the constructor and performs no null checks, so bad providers surface only in
   * get().
   */
  public static MessageStatusModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MessageStatusModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
