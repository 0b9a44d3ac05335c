/*
 * Creates MovementPictureModel instances on request. get() passes the repository manager
 * provider's value to the model's constructor, then MovementPictureModelInjector writes the gson
 * and application values into the new model, gson first. The providers are held in final fields
 * set once, and every call constructs a fresh model, so no instance is shared between callers.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MovementPictureModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MovementPictureModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class MovementPictureModelFactory implements Factory<MovementPictureModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public MovementPictureModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MovementPictureModel get() {
    // The model must exist before the injector can set its fields; an exception from any provider
    // stops the call with no model returned.
    MovementPictureModel instance = new MovementPictureModel(repositoryManagerProvider.get());
    MovementPictureModelInjector.injectGson(instance, gsonProvider.get());
    MovementPictureModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same as the constructor and checks nothing, so a null provider is only noticed when get()
   * dereferences it.
   */
  public static MovementPictureModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MovementPictureModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
