/*
 * Supplies HomeModel objects. Each get() pulls fresh values from the three stored providers,
 * constructs the model with the repository manager, then sets gson and application through
 * HomeModelInjector in that order, returning a new instance every time.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.HomeModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new HomeModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class HomeModelFactory implements Factory<HomeModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public HomeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeModel get() {
    // Both injector calls write onto this object, so it has to be built before them.
    HomeModel instance = new HomeModel(repositoryManagerProvider.get());
    HomeModelInjector.injectGson(instance, gsonProvider.get());
    HomeModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Wraps the constructor and leaves every provider uncalled until get().
   */
  public static HomeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HomeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
