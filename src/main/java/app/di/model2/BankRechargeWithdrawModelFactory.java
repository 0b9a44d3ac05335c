/*
 * Builds BankRechargeWithdrawModel objects: get() creates one from the repository manager
 * provider, then has BankRechargeWithdrawModelInjector write gson and application from their
 * providers. The providers are stored once, and each is asked once per get(). Every call returns a
 * new model.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.BankRechargeWithdrawModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new BankRechargeWithdrawModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class BankRechargeWithdrawModelFactory implements Factory<BankRechargeWithdrawModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public BankRechargeWithdrawModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BankRechargeWithdrawModel get() {
    // The injector writes into an existing object, so the model is constructed before either field
    // is set.
    BankRechargeWithdrawModel instance = new BankRechargeWithdrawModel(repositoryManagerProvider.get());
    BankRechargeWithdrawModelInjector.injectGson(instance, gsonProvider.get());
    BankRechargeWithdrawModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor. Each call returns a separate factory holding the same three
   * providers.
   */
  public static BankRechargeWithdrawModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BankRechargeWithdrawModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
