/*
 * Produces MovementVideoListModel objects from three providers kept in public final fields,
 * resolving none of them until get() is called; each call then asks each provider exactly once.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MovementVideoListModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MovementVideoListModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class MovementVideoListModelFactory implements Factory<MovementVideoListModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Only assigns the fields; a null provider is not rejected here and surfaces as
   * NullPointerException on the first get().
   */
  public MovementVideoListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MovementVideoListModel get() {
    MovementVideoListModel instance = new MovementVideoListModel(repositoryManagerProvider.get());
    // Gson and application are set in this order after construction, so the model's constructor
    // sees neither from this factory.
    MovementVideoListModelInjector.injectGson(instance, gsonProvider.get());
    MovementVideoListModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Builds a new factory per call.
   */
  public static MovementVideoListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MovementVideoListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
