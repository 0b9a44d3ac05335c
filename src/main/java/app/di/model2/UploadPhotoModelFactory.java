/*
 * Delivers UploadPhotoModel instances through Dagger's Factory interface. All provider lookups
 * happen in get(), one per provider per call: the repository manager is used to construct the
 * model, and gson and application are then handed to UploadPhotoModelInjector's static setters.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.UploadPhotoModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new UploadPhotoModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class UploadPhotoModelFactory implements Factory<UploadPhotoModel> {
  /**
   * Final, so the factory always uses the provider given at construction.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public UploadPhotoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UploadPhotoModel get() {
    // The model is constructed before either injector call, so gson and application are not passed
    // in while its constructor runs.
    UploadPhotoModel instance = new UploadPhotoModel(repositoryManagerProvider.get());
    UploadPhotoModelInjector.injectGson(instance, gsonProvider.get());
    UploadPhotoModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static UploadPhotoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Same effect as the public constructor.
    return new UploadPhotoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
