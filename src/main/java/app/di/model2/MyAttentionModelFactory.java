/*
 * Creates MyAttentionModel objects on demand from three stored providers, which are queried only
 * inside get(), one lookup each per call, so whether models share a repository manager, gson or
 * application is decided by those providers.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MyAttentionModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MyAttentionModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class MyAttentionModelFactory implements Factory<MyAttentionModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public MyAttentionModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyAttentionModel get() {
    // The constructor receives only the repository manager; the two later injector calls write
    // gson and application, so neither is set by this factory while the constructor runs.
    MyAttentionModel instance = new MyAttentionModel(repositoryManagerProvider.get());
    MyAttentionModelInjector.injectGson(instance, gsonProvider.get());
    MyAttentionModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor directly; a fresh factory each time.
   */
  public static MyAttentionModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MyAttentionModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
