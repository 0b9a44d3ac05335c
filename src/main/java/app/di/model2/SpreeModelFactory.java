/*
 * Creates a SpreeModel each time get() runs. The repository manager goes to the constructor, then
 * SpreeModelInjector writes the resolved gson and application into the new object. All three
 * providers are stored as given and queried at get() time.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SpreeModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SpreeModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class SpreeModelFactory implements Factory<SpreeModel> {
  /**
   * Resolved on each get(); no value is cached.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public SpreeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SpreeModel get() {
    // Order matters: the inject helpers need the constructed instance to write into.
    SpreeModel instance = new SpreeModel(repositoryManagerProvider.get());
    SpreeModelInjector.injectGson(instance, gsonProvider.get());
    SpreeModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to invoking the constructor directly.
   */
  public static SpreeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SpreeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
