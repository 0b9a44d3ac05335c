/*
 * Supplies ForgetPasswordModel objects through Dagger's Factory interface. Each get() pulls one
 * value from each of the three stored providers and wires them into a newly constructed model
 * through ForgetPasswordModelInjector. Nothing is cached, so two get() calls give two distinct
 * models.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ForgetPasswordModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ForgetPasswordModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class ForgetPasswordModel_Factory implements Factory<ForgetPasswordModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public ForgetPasswordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ForgetPasswordModel get() {
    // Construction has to come first because the injector can only write fields on an existing
    // instance. If any provider throws, no model is returned.
    ForgetPasswordModel instance = new ForgetPasswordModel(repositoryManagerProvider.get());
    ForgetPasswordModelInjector.injectGson(instance, gsonProvider.get());
    ForgetPasswordModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor. It only stores the providers and calls none of them, so no
   * dependency is resolved until get().
   */
  public static ForgetPasswordModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ForgetPasswordModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
