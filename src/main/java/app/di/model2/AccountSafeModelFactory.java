/*
 * Builds AccountSafeModel objects: get() constructs one from the repository manager provider, then
 * has AccountSafeModelInjector write gson and application from their providers. The providers are
 * fixed at construction, and each is asked once per get(). Whether models share these dependencies
 * depends only on the providers.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.AccountSafeModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new AccountSafeModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class AccountSafeModelFactory implements Factory<AccountSafeModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public AccountSafeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountSafeModel get() {
    // The model must exist before its fields can be written, so construction comes first. Only the
    // repository manager passes through the constructor.
    AccountSafeModel instance = new AccountSafeModel(repositoryManagerProvider.get());
    AccountSafeModelInjector.injectGson(instance, gsonProvider.get());
    AccountSafeModelInjector.injectApplication(instance, applicationProvider.get());
    // By this point both gson and application have been written, with the provided values stored
    // as given.
    return instance;
  }

  public static AccountSafeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AccountSafeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
