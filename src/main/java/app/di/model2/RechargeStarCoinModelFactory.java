/*
 * Supplies RechargeStarCoinModel objects to the dependency container: the three stored providers
 * stay unresolved until get(), which constructs the model and then passes it to
 * RechargeStarCoinModelInjector to set gson and application.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.RechargeStarCoinModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new RechargeStarCoinModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class RechargeStarCoinModelFactory implements Factory<RechargeStarCoinModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Providers are kept as given without a null check; a null one throws a NullPointerException
   * only when get() calls it.
   */
  public RechargeStarCoinModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RechargeStarCoinModel get() {
    // The constructor completes before either injector call, so gson and application are not yet
    // set by this path inside it.
    RechargeStarCoinModel instance = new RechargeStarCoinModel(repositoryManagerProvider.get());
    RechargeStarCoinModelInjector.injectGson(instance, gsonProvider.get());
    RechargeStarCoinModelInjector.injectApplication(instance, applicationProvider.get());
    // Each provider is asked again on every call.
    return instance;
  }

  public static RechargeStarCoinModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RechargeStarCoinModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
