/*
 * Builds BalanceModel objects: get() constructs one from repositoryManagerProvider, then uses
 * BalanceModelInjector to write gson and application from their providers. The three providers are
 * stored once, and each is asked once per get(). Two calls therefore return two distinct models.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.BalanceModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new BalanceModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class BalanceModelFactory implements Factory<BalanceModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public BalanceModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BalanceModel get() {
    // The model has to exist before its fields can be written, so this step cannot move after the
    // injector calls.
    BalanceModel instance = new BalanceModel(repositoryManagerProvider.get());
    BalanceModelInjector.injectGson(instance, gsonProvider.get());
    BalanceModelInjector.injectApplication(instance, applicationProvider.get());
    // Returned only after gson and application are both written. Provided values are stored as
    // given.
    return instance;
  }

  public static BalanceModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BalanceModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
