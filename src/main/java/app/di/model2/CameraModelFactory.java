/*
 * Builds CameraModel objects. get() constructs one from repositoryManagerProvider, then uses
 * CameraModelInjector to write gson and then application, each taken from its own provider. The
 * three providers are fixed at construction and are each queried once per get().
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.CameraModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CameraModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class CameraModelFactory implements Factory<CameraModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public CameraModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CameraModel get() {
    // Construction must come first because the following writes need an existing object. The
    // repository manager goes only through the constructor.
    CameraModel instance = new CameraModel(repositoryManagerProvider.get());
    CameraModelInjector.injectGson(instance, gsonProvider.get());
    CameraModelInjector.injectApplication(instance, applicationProvider.get());
    // Both injected fields are set by this point. Each get() returns a distinct CameraModel.
    return instance;
  }

  public static CameraModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CameraModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
