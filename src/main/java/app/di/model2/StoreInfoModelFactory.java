/*
 * Hands out StoreInfoModel instances through Dagger's Factory contract. Each get() pulls one value
 * from each of the three stored providers and combines them: the repository manager through the
 * constructor, gson and application through StoreInfoModelInjector's direct field writes.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.StoreInfoModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new StoreInfoModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class StoreInfoModelFactory implements Factory<StoreInfoModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public StoreInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StoreInfoModel get() {
    // Created first so the injector has an instance to write into; the model's constructor runs
    // before gson or application are injected.
    StoreInfoModel instance = new StoreInfoModel(repositoryManagerProvider.get());
    StoreInfoModelInjector.injectGson(instance, gsonProvider.get());
    StoreInfoModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static StoreInfoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Equivalent to the constructor; each call makes a fresh factory.
    return new StoreInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
