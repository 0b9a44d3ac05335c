/*
 * Supplies SquareMovementModel instances through Dagger's Factory interface by combining three
 * providers held since construction. No instance is shared: get() builds a fresh model each time
 * and fills it via SquareMovementModelInjector's static setters.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SquareMovementModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SquareMovementModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class SquareMovementModelFactory implements Factory<SquareMovementModel> {
  /**
   * Its value is passed into the constructor, the only dependency the model has while its
   * constructor runs.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public SquareMovementModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SquareMovementModel get() {
    SquareMovementModel instance = new SquareMovementModel(repositoryManagerProvider.get());
    // The two setters assign separate fields, so swapping them leaves the fields set the same;
    // both must follow construction.
    SquareMovementModelInjector.injectGson(instance, gsonProvider.get());
    SquareMovementModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SquareMovementModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SquareMovementModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
