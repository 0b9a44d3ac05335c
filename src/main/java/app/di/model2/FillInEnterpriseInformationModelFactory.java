/*
 * Produces FillInEnterpriseInformationModel objects for a Dagger graph by calling the constructor
 * with a repository manager and then passing gson and application to
 * FillInEnterpriseInformationModelInjector. The factory keeps only its three providers, so each
 * request reads them again and returns a new model.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.FillInEnterpriseInformationModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new FillInEnterpriseInformationModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class FillInEnterpriseInformationModelFactory implements Factory<FillInEnterpriseInformationModel> {
  /**
   * The three provider fields are assigned once in the constructor and never replaced.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public FillInEnterpriseInformationModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FillInEnterpriseInformationModel get() {
    // Runs before both setters, so the constructor cannot rely on this factory's gson or
    // application.
    FillInEnterpriseInformationModel instance = new FillInEnterpriseInformationModel(repositoryManagerProvider.get());
    FillInEnterpriseInformationModelInjector.injectGson(instance, gsonProvider.get());
    FillInEnterpriseInformationModelInjector.injectApplication(instance, applicationProvider.get());
    // If any provider throws, no partly set model leaves get().
    return instance;
  }

  public static FillInEnterpriseInformationModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FillInEnterpriseInformationModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
