/*
 * Dagger factory for WealthTakModel. Each get calls the repository-manager, Gson and Application
 * providers anew, so whether two models receive the same objects depends on how those providers
 * are bound, not on this class.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.WealthTakModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new WealthTakModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class WealthTakModelFactory implements Factory<WealthTakModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public WealthTakModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WealthTakModel get() {
    // The repository manager goes into the constructor. Gson and application follow through
    // WealthTakModelInjector, which writes the fields directly, so neither is available inside the
    // constructor.
    WealthTakModel instance = new WealthTakModel(repositoryManagerProvider.get());
    WealthTakModelInjector.injectGson(instance, gsonProvider.get());
    WealthTakModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers only; the first provider call happens in get.
   */
  public static WealthTakModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WealthTakModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
