/*
 * Hands out GiftListModel instances. get() asks each stored provider for a value, passes the
 * repository manager to the constructor, then lets GiftListModelInjector set gson and application
 * in that order. No instance is kept between calls.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.GiftListModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new GiftListModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class GiftListModelFactory implements Factory<GiftListModel> {
  /**
   * This is kept as a provider rather than a value, so it is consulted again on every get().
   * Whether models share one repository manager depends on the binding behind it.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public GiftListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GiftListModel get() {
    // The injector calls need the finished object, so the constructor runs before them.
    GiftListModel instance = new GiftListModel(repositoryManagerProvider.get());
    GiftListModelInjector.injectGson(instance, gsonProvider.get());
    GiftListModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GiftListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GiftListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
