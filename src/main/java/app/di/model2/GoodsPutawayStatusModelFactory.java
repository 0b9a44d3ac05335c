/*
 * Supplies GoodsPutawayStatusModel objects to Dagger. get() takes a value from each stored
 * provider, feeds the repository manager to the new model's constructor, and lets
 * GoodsPutawayStatusModelInjector assign gson then application. Every call ends with a model that
 * has not been returned before.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.GoodsPutawayStatusModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new GoodsPutawayStatusModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class GoodsPutawayStatusModelFactory implements Factory<GoodsPutawayStatusModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public GoodsPutawayStatusModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoodsPutawayStatusModel get() {
    // Construction comes first since the injector writes straight into this instance's fields. If
    // gsonProvider or applicationProvider throws afterwards, the partly wired model is dropped.
    GoodsPutawayStatusModel instance = new GoodsPutawayStatusModel(repositoryManagerProvider.get());
    GoodsPutawayStatusModelInjector.injectGson(instance, gsonProvider.get());
    GoodsPutawayStatusModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static route to the constructor that stores the providers and calls none of them yet.
   */
  public static GoodsPutawayStatusModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GoodsPutawayStatusModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
