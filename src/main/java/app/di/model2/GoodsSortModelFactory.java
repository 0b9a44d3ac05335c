/*
 * Builds GoodsSortModel instances through the Factory contract. The three providers are held
 * unchanged, and every get() resolves all three and returns a new model. That model is constructed
 * with the repository manager and then given gson and application by GoodsSortModelInjector.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.GoodsSortModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new GoodsSortModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class GoodsSortModelFactory implements Factory<GoodsSortModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public GoodsSortModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoodsSortModel get() {
    // The injector can only fill fields of an existing object, so the model is created before the
    // two injector calls.
    GoodsSortModel instance = new GoodsSortModel(repositoryManagerProvider.get());
    GoodsSortModelInjector.injectGson(instance, gsonProvider.get());
    GoodsSortModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers unchanged, and none is called until get().
   */
  public static GoodsSortModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GoodsSortModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
