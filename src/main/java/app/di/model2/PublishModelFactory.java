/*
 * Supplies PublishModel objects to the dependency container: get() resolves the three stored
 * providers, constructs the model with the repository manager, and then has PublishModelInjector
 * write gson and application.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.PublishModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PublishModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class PublishModelFactory implements Factory<PublishModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Providers are stored as given; a null one is not rejected here and fails with a
   * NullPointerException when get() calls it.
   */
  public PublishModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PublishModel get() {
    // The constructor runs before both field writes, so gson and application are unset by this
    // path while it runs.
    PublishModel instance = new PublishModel(repositoryManagerProvider.get());
    PublishModelInjector.injectGson(instance, gsonProvider.get());
    PublishModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PublishModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PublishModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
