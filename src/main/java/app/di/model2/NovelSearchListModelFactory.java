/*
 * Supplies NovelSearchListModel instances from three providers that stay unused until get(), which
 * asks each once per call; whether different models share a repository manager, gson or
 * application depends on those providers.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.NovelSearchListModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new NovelSearchListModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class NovelSearchListModelFactory implements Factory<NovelSearchListModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public NovelSearchListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NovelSearchListModel get() {
    // The constructor is handed only the repository manager; gson and application are written
    // afterwards, so it cannot rely on them.
    NovelSearchListModel instance = new NovelSearchListModel(repositoryManagerProvider.get());
    NovelSearchListModelInjector.injectGson(instance, gsonProvider.get());
    // The injector sets the model's mApplication field to this value.
    NovelSearchListModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor; a fresh factory is returned each call.
   */
  public static NovelSearchListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new NovelSearchListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
