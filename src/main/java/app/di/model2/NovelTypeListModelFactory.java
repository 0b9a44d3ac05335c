/*
 * Creates NovelTypeListModel instances, holding three providers and resolving them lazily in
 * get(), once each per call, repository manager before gson before application.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.NovelTypeListModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new NovelTypeListModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class NovelTypeListModelFactory implements Factory<NovelTypeListModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Only assigns the fields; nothing is validated or called, so a null provider surfaces as
   * NullPointerException on the first get().
   */
  public NovelTypeListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NovelTypeListModel get() {
    // Gson and application are not yet set by this factory while the model's constructor runs.
    NovelTypeListModel instance = new NovelTypeListModel(repositoryManagerProvider.get());
    NovelTypeListModelInjector.injectGson(instance, gsonProvider.get());
    // Stored into the model's mApplication field by the injector.
    NovelTypeListModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same argument order as the constructor; returns a new factory each time.
   */
  public static NovelTypeListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new NovelTypeListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
