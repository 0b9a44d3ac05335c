/*
 * Supplies MovementVideoModel instances; the providers are stored at construction and only queried
 * inside get(), once each per call, repository manager before gson before application.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MovementVideoModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MovementVideoModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class MovementVideoModelFactory implements Factory<MovementVideoModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Keeps the providers as given, without checking them or calling them, so construction never
   * triggers a lookup.
   */
  public MovementVideoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MovementVideoModel get() {
    // Only the repository manager is available while this constructor runs; gson and application
    // are assigned by the injector afterwards.
    MovementVideoModel instance = new MovementVideoModel(repositoryManagerProvider.get());
    MovementVideoModelInjector.injectGson(instance, gsonProvider.get());
    MovementVideoModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, same argument order, returning a new factory on each
   * call.
   */
  public static MovementVideoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MovementVideoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
