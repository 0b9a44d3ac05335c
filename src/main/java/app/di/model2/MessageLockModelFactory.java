/*
 * Turns three providers into MessageLockModel instances on request. get() builds the model from
 * the repository manager provider's value, then sets gson and application through
 * MessageLockModelInjector, gson first. The provider fields are final and set only in the
 * constructor, and every get() returns a new object rather than a stored one.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MessageLockModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MessageLockModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class MessageLockModelFactory implements Factory<MessageLockModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public MessageLockModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageLockModel get() {
    // The object must exist before its fields can be injected; should any provider throw, the call
    // stops without returning a model.
    MessageLockModel instance = new MessageLockModel(repositoryManagerProvider.get());
    MessageLockModelInjector.injectGson(instance, gsonProvider.get());
    MessageLockModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; no checks are made, so a null provider only shows up as an
   * exception in get().
   */
  public static MessageLockModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MessageLockModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
