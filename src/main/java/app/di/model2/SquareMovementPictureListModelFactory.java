/*
 * Produces SquareMovementPictureListModel objects for Dagger by pairing constructor injection with
 * field injection. The three providers are captured once and consulted lazily, so each get() call
 * yields a separate model whose repository manager, gson and application come from that call's
 * provider lookups.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SquareMovementPictureListModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SquareMovementPictureListModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class SquareMovementPictureListModelFactory implements Factory<SquareMovementPictureListModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  /**
   * Last provider consulted in get(); its value lands in the model's application field.
   */
  public final Provider<Application> applicationProvider;

  public SquareMovementPictureListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SquareMovementPictureListModel get() {
    // Only the repository manager reaches the model's constructor; gson and application are
    // written after it returns, so code in that constructor sees them not yet injected.
    SquareMovementPictureListModel instance = new SquareMovementPictureListModel(repositoryManagerProvider.get());
    SquareMovementPictureListModelInjector.injectGson(instance, gsonProvider.get());
    SquareMovementPictureListModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SquareMovementPictureListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SquareMovementPictureListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
