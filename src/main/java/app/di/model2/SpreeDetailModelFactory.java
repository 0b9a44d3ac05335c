/*
 * Makes SpreeDetailModel instances on demand. The repository manager enters via the constructor,
 * and SpreeDetailModelInjector then assigns gson and application to the instance's fields.
 * Provider values are resolved inside get() only, so a provider bound here can still be filled in
 * later.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SpreeDetailModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SpreeDetailModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class SpreeDetailModelFactory implements Factory<SpreeDetailModel> {
  /**
   * Not read until get() is invoked.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public SpreeDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SpreeDetailModel get() {
    // The constructor runs before injection, so the injected fields are set only once it has
    // finished.
    SpreeDetailModel instance = new SpreeDetailModel(repositoryManagerProvider.get());
    SpreeDetailModelInjector.injectGson(instance, gsonProvider.get());
    SpreeDetailModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static factory method that passes its arguments to the constructor.
   */
  public static SpreeDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SpreeDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
