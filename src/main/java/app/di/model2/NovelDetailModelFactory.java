/*
 * Supplies NovelDetailModel instances, deferring every provider lookup to get(), which calls the
 * repository manager provider, then gson, then application, once each.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.NovelDetailModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new NovelDetailModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class NovelDetailModelFactory implements Factory<NovelDetailModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Keeps the providers as passed in; creating the factory resolves nothing, and a null provider
   * fails only when get() calls it.
   */
  public NovelDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NovelDetailModel get() {
    NovelDetailModel instance = new NovelDetailModel(repositoryManagerProvider.get());
    // Injection happens after the constructor returns, so the model's constructor must not depend
    // on gson or application from here.
    NovelDetailModelInjector.injectGson(instance, gsonProvider.get());
    // Stored in the model's mApplication field.
    NovelDetailModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Returns a new factory.
   */
  public static NovelDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new NovelDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
