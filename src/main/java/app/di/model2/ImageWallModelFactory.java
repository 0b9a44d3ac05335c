/*
 * Builds a new ImageWallModel for every get() call. The stored providers are resolved in sequence:
 * the repository manager feeds the constructor, and gson and application are then written onto the
 * object by ImageWallModelInjector.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ImageWallModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ImageWallModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class ImageWallModelFactory implements Factory<ImageWallModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public ImageWallModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ImageWallModel get() {
    // This comes first because injection writes into this instance. If a later provider throws,
    // the model is discarded and get() ends with that exception.
    ImageWallModel instance = new ImageWallModel(repositoryManagerProvider.get());
    ImageWallModelInjector.injectGson(instance, gsonProvider.get());
    ImageWallModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers only, so the first dependency lookup happens in get().
   */
  public static ImageWallModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ImageWallModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
