/*
 * Makes DressUpModel objects for a Dagger graph, feeding the repository manager into the
 * constructor and then gson and application through DressUpModelInjector. Each request reads all
 * three providers again, since nothing is cached.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.DressUpModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new DressUpModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class DressUpModelFactory implements Factory<DressUpModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public DressUpModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DressUpModel get() {
    // The constructor finishes before either setter, so it has no access to this factory's gson or
    // application.
    DressUpModel instance = new DressUpModel(repositoryManagerProvider.get());
    DressUpModelInjector.injectGson(instance, gsonProvider.get());
    DressUpModelInjector.injectApplication(instance, applicationProvider.get());
    // Reached only if all three providers returned without throwing.
    return instance;
  }

  /**
   * Static form of the constructor; its argument order matches the constructor's.
   */
  public static DressUpModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DressUpModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
