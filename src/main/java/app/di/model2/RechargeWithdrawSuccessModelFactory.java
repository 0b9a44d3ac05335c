/*
 * Supplies RechargeWithdrawSuccessModel objects to the dependency container: get() resolves the
 * three stored providers in turn, constructs the model with the repository manager, and then has
 * RechargeWithdrawSuccessModelInjector write gson and application into its fields.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.RechargeWithdrawSuccessModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new RechargeWithdrawSuccessModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class RechargeWithdrawSuccessModelFactory implements Factory<RechargeWithdrawSuccessModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * No provider is checked for null; a null one fails with a NullPointerException only when get()
   * calls it.
   */
  public RechargeWithdrawSuccessModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RechargeWithdrawSuccessModel get() {
    // The constructor runs before both field writes, so gson and application are unset by this
    // path while it runs.
    RechargeWithdrawSuccessModel instance = new RechargeWithdrawSuccessModel(repositoryManagerProvider.get());
    RechargeWithdrawSuccessModelInjector.injectGson(instance, gsonProvider.get());
    RechargeWithdrawSuccessModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RechargeWithdrawSuccessModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Same as calling the constructor; nothing is resolved until get().
    return new RechargeWithdrawSuccessModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
