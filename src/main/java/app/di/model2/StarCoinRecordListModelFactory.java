/*
 * Assembles StarCoinRecordListModel instances for Dagger from a repository manager, a Gson and an
 * Application provider. get() is the only method that calls the providers: it builds the model
 * around the repository manager, then passes the model to StarCoinRecordListModelInjector twice to
 * fill gson and application.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.StarCoinRecordListModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new StarCoinRecordListModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class StarCoinRecordListModelFactory implements Factory<StarCoinRecordListModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Consulted after the repository manager, so its lookup happens once the model object already
   * exists.
   */
  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public StarCoinRecordListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StarCoinRecordListModel get() {
    StarCoinRecordListModel instance = new StarCoinRecordListModel(repositoryManagerProvider.get());
    StarCoinRecordListModelInjector.injectGson(instance, gsonProvider.get());
    StarCoinRecordListModelInjector.injectApplication(instance, applicationProvider.get());
    // The returned model is fully populated; callers never see it between construction and the two
    // field writes.
    return instance;
  }

  public static StarCoinRecordListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new StarCoinRecordListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
