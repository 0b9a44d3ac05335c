/*
 * Produces ImageWallDetailModel objects on request. The constructor stores three providers. Each
 * get() resolves them, builds the model around the repository manager, and lets
 * ImageWallDetailModelInjector assign gson and application to it. Two calls give two separate
 * model objects.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ImageWallDetailModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ImageWallDetailModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class ImageWallDetailModelFactory implements Factory<ImageWallDetailModel> {
  /**
   * This is kept as a provider, so the repository manager is looked up again for each new model,
   * not fixed when the factory is made.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public ImageWallDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ImageWallDetailModel get() {
    // The model is created before injection because the injector needs an existing target for its
    // field writes.
    ImageWallDetailModel instance = new ImageWallDetailModel(repositoryManagerProvider.get());
    ImageWallDetailModelInjector.injectGson(instance, gsonProvider.get());
    ImageWallDetailModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ImageWallDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ImageWallDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
