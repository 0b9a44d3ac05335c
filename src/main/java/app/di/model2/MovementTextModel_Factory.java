/*
 * Holds the three providers MovementTextModel needs and defers every lookup to get(), where each
 * provider is asked once per call in the order repository manager, gson, application; reuse of
 * those values across instances depends entirely on the providers.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MovementTextModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MovementTextModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class MovementTextModel_Factory implements Factory<MovementTextModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public MovementTextModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MovementTextModel get() {
    // Built from the repository manager first; gson and application are only written after the
    // constructor returns, so the constructor must not use them.
    MovementTextModel instance = new MovementTextModel(repositoryManagerProvider.get());
    MovementTextModelInjector.injectGson(instance, gsonProvider.get());
    MovementTextModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor with the same argument order; it creates a new factory
   * every time.
   */
  public static MovementTextModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MovementTextModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
