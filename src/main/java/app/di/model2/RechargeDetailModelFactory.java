/*
 * Supplies RechargeDetailModel objects to the dependency container: three providers are held
 * unresolved until get(), which constructs the model with the repository manager and then passes
 * it to RechargeDetailModelInjector to fill gson and application.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.RechargeDetailModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new RechargeDetailModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class RechargeDetailModelFactory implements Factory<RechargeDetailModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * No null check is made here; a null provider fails with a NullPointerException only once get()
   * calls it.
   */
  public RechargeDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RechargeDetailModel get() {
    // The repository manager is resolved first because it is the constructor argument; gson and
    // application are written only after the constructor returns.
    RechargeDetailModel instance = new RechargeDetailModel(repositoryManagerProvider.get());
    RechargeDetailModelInjector.injectGson(instance, gsonProvider.get());
    RechargeDetailModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RechargeDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RechargeDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
