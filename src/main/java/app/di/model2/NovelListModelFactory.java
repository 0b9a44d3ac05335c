/*
 * Creates NovelListModel objects from three stored providers that are queried only in get(), once
 * each per call, repository manager first; whether models share these values is up to the
 * providers.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.NovelListModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new NovelListModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class NovelListModelFactory implements Factory<NovelListModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public NovelListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NovelListModel get() {
    // Only the repository manager exists while the constructor runs; gson and application are set
    // by the following injector calls.
    NovelListModel instance = new NovelListModel(repositoryManagerProvider.get());
    NovelListModelInjector.injectGson(instance, gsonProvider.get());
    // The injector writes it into the model's mApplication field.
    NovelListModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; no factory is cached or reused.
   */
  public static NovelListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new NovelListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
