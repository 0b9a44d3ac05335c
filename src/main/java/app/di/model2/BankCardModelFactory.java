/*
 * Builds BankCardModel objects. Each get() constructs a model with a repository manager from its
 * provider, then BankCardModelInjector writes gson and application from their own providers. The
 * providers are fixed at construction and are each asked once per get().
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.BankCardModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new BankCardModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class BankCardModelFactory implements Factory<BankCardModel> {
  /**
   * Read once per get() and passed straight into the model's constructor. It is the only
   * dependency given that way.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public BankCardModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BankCardModel get() {
    BankCardModel instance = new BankCardModel(repositoryManagerProvider.get());
    BankCardModelInjector.injectGson(instance, gsonProvider.get());
    // Application is written after gson, and both happen before the model is returned.
    BankCardModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static BankCardModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BankCardModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
