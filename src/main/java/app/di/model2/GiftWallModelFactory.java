/*
 * Yields a new GiftWallModel from each get() call. The three providers are stored at construction,
 * and get() resolves them in order: the repository manager for the constructor, then gson and
 * application, which GiftWallModelInjector writes onto the new object.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.GiftWallModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new GiftWallModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class GiftWallModelFactory implements Factory<GiftWallModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public GiftWallModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GiftWallModel get() {
    // Injection needs a live instance, so this step must precede the two injector calls. A
    // throwing provider aborts the whole call.
    GiftWallModel instance = new GiftWallModel(repositoryManagerProvider.get());
    GiftWallModelInjector.injectGson(instance, gsonProvider.get());
    GiftWallModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Builds the factory without resolving anything, because the providers are only called inside
   * get().
   */
  public static GiftWallModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GiftWallModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
