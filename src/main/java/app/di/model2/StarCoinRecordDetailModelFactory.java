/*
 * Yields StarCoinRecordDetailModel objects through Dagger's Factory interface. Three providers,
 * captured at construction and never replaced since the fields are final, are each called once per
 * get(); the first result feeds the constructor and the other two are assigned by
 * StarCoinRecordDetailModelInjector.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.StarCoinRecordDetailModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new StarCoinRecordDetailModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class StarCoinRecordDetailModelFactory implements Factory<StarCoinRecordDetailModel> {
  /**
   * Public and final: readable from outside but fixed for the factory's lifetime.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public StarCoinRecordDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StarCoinRecordDetailModel get() {
    // Two get() calls produce two distinct models, each with its own provider lookups; no instance
    // is remembered here.
    StarCoinRecordDetailModel instance = new StarCoinRecordDetailModel(repositoryManagerProvider.get());
    StarCoinRecordDetailModelInjector.injectGson(instance, gsonProvider.get());
    StarCoinRecordDetailModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static StarCoinRecordDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Each call returns a new factory over the given providers.
    return new StarCoinRecordDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
