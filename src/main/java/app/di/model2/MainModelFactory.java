/*
 * Builds MainModel instances on demand: get() pulls a repository manager, a Gson and an
 * Application from providers fixed at construction, builds the model with the manager, then sets
 * gson and application through MainModelInjector in that order. Each call returns a distinct new
 * model.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MainModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MainModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class MainModelFactory implements Factory<MainModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public MainModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainModel get() {
    // The instance has to exist before the injector can write its fields, which is why
    // construction comes first; a provider failure stops the call with no model returned.
    MainModel instance = new MainModel(repositoryManagerProvider.get());
    MainModelInjector.injectGson(instance, gsonProvider.get());
    MainModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * No validation happens here; null providers fail later, when get() uses them.
   */
  public static MainModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MainModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
