/*
 * Produces Main2Model objects for the dependency graph by asking its three stored providers for a
 * repository manager, a Gson and an Application on each get() call. The repository manager goes
 * into the constructor; gson and then application are written into fields of the already built
 * model through Main2ModelInjector. A fresh model comes back from every call.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.Main2Model;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new Main2Model on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class Main2ModelFactory implements Factory<Main2Model> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public Main2ModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Main2Model get() {
    // An exception from any provider ends the call, so no half-filled model is handed out.
    Main2Model instance = new Main2Model(repositoryManagerProvider.get());
    Main2ModelInjector.injectGson(instance, gsonProvider.get());
    Main2ModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor and checks nothing, so a null provider only surfaces as an
   * exception inside get().
   */
  public static Main2ModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new Main2ModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
