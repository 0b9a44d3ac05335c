/*
 * Builds MovementDetailModel instances for the dependency graph. Every get() call takes one value
 * from each of the three providers stored at construction: the repository manager is passed to the
 * model's constructor, then MovementDetailModelInjector writes gson and afterwards application
 * into the new model. Each call returns a separate object, so state set on one model never reaches
 * another.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MovementDetailModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MovementDetailModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class MovementDetailModelFactory implements Factory<MovementDetailModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public MovementDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MovementDetailModel get() {
    // The instance has to exist before its fields can be injected; if any provider throws, the
    // call ends without returning a model.
    MovementDetailModel instance = new MovementDetailModel(repositoryManagerProvider.get());
    MovementDetailModelInjector.injectGson(instance, gsonProvider.get());
    MovementDetailModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor and adds no checks, so a null provider throws only later,
   * inside get().
   */
  public static MovementDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MovementDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
