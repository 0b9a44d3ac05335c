/*
 * Supplies MessageModel objects: each get() call builds a new model around the repository manager
 * from its provider and then, through MessageModelInjector, writes gson followed by application
 * into it. The three providers are fixed at construction, and no model is kept between calls, so
 * each caller receives its own instance.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MessageModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MessageModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class MessageModel_Factory implements Factory<MessageModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public MessageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageModel get() {
    // Built before injection because the injector only writes fields of an existing model; an
    // exception from any provider ends the call with nothing returned.
    MessageModel instance = new MessageModel(repositoryManagerProvider.get());
    MessageModelInjector.injectGson(instance, gsonProvider.get());
    MessageModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Forwards to the constructor without checks; a null provider fails only when get() dereferences
   * it.
   */
  public static MessageModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MessageModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
