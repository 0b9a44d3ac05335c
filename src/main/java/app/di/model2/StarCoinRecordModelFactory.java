/*
 * Provides StarCoinRecordModel to Dagger as a Factory, creating a new model per request. Its three
 * providers are held in final fields and only invoked inside get(), where the repository manager
 * goes into the constructor and gson and application follow through StarCoinRecordModelInjector.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.StarCoinRecordModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new StarCoinRecordModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class StarCoinRecordModelFactory implements Factory<StarCoinRecordModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public StarCoinRecordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StarCoinRecordModel get() {
    // A repository manager lookup happens here on every call, so the model receives whatever that
    // provider returns at that moment.
    StarCoinRecordModel instance = new StarCoinRecordModel(repositoryManagerProvider.get());
    StarCoinRecordModelInjector.injectGson(instance, gsonProvider.get());
    StarCoinRecordModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static StarCoinRecordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Arguments are stored unchecked; a null provider fails only when get() calls it.
    return new StarCoinRecordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
