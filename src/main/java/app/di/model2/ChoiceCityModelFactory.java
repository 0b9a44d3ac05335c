/*
 * Builds ChoiceCityModel objects for a Dagger graph from three providers, passing the repository
 * manager to the constructor and the other two values through ChoiceCityModelInjector. The factory
 * keeps no built model, so every request reads each provider once more.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ChoiceCityModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ChoiceCityModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class ChoiceCityModelFactory implements Factory<ChoiceCityModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public ChoiceCityModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChoiceCityModel get() {
    // The constructor has already returned before gson and application are written, so it cannot
    // use them.
    ChoiceCityModel instance = new ChoiceCityModel(repositoryManagerProvider.get());
    ChoiceCityModelInjector.injectGson(instance, gsonProvider.get());
    ChoiceCityModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; the providers are stored exactly as given.
   */
  public static ChoiceCityModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ChoiceCityModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
