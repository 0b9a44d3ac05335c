/*
 * Produces MoreReplayModel objects on demand. get() asks the repository manager provider for the
 * constructor argument, then has MoreReplayModelInjector write the gson and application values
 * from the other two providers into the model, gson before application. Because each call uses
 * new, repeated get() calls never hand back the same model.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MoreReplayModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MoreReplayModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class MoreReplayModelFactory implements Factory<MoreReplayModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public MoreReplayModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MoreReplayModel get() {
    // Construction comes before injection since the injector writes into an existing object; a
    // provider exception aborts the call and the model is discarded.
    MoreReplayModel instance = new MoreReplayModel(repositoryManagerProvider.get());
    MoreReplayModelInjector.injectGson(instance, gsonProvider.get());
    MoreReplayModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same as the constructor with no validation, so a null provider is only detected when get()
   * runs.
   */
  public static MoreReplayModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MoreReplayModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
