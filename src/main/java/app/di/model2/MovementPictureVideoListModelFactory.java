/*
 * Supplies MovementPictureVideoListModel instances by holding three providers and querying them
 * only inside get(). Each call asks every provider once, repository manager first, then gson, then
 * application, so whether instances share these values depends on the providers.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MovementPictureVideoListModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MovementPictureVideoListModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class MovementPictureVideoListModelFactory implements Factory<MovementPictureVideoListModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Stores the providers without calling them; a null one is accepted here and fails with
   * NullPointerException only when get() reaches it.
   */
  public MovementPictureVideoListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MovementPictureVideoListModel get() {
    // The constructor finishes before gson and application are written, so it cannot rely on this
    // factory having set them.
    MovementPictureVideoListModel instance = new MovementPictureVideoListModel(repositoryManagerProvider.get());
    MovementPictureVideoListModelInjector.injectGson(instance, gsonProvider.get());
    MovementPictureVideoListModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MovementPictureVideoListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MovementPictureVideoListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
