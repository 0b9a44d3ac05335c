/*
 * Creates SquareMovementVideoListModel instances on demand as a Dagger Factory. The factory itself
 * only stores three providers; all work happens in get(), which constructs the model with the
 * repository manager and then routes gson and application through
 * SquareMovementVideoListModelInjector, which assigns the fields directly.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SquareMovementVideoListModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SquareMovementVideoListModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class SquareMovementVideoListModelFactory implements Factory<SquareMovementVideoListModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Stores the providers without calling them, so building the factory never triggers creation of
   * a dependency.
   */
  public SquareMovementVideoListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SquareMovementVideoListModel get() {
    SquareMovementVideoListModel instance = new SquareMovementVideoListModel(repositoryManagerProvider.get());
    // Runs after construction, since the injector needs a live instance to assign into.
    SquareMovementVideoListModelInjector.injectGson(instance, gsonProvider.get());
    SquareMovementVideoListModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SquareMovementVideoListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Static entry point equivalent to calling the constructor.
    return new SquareMovementVideoListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
