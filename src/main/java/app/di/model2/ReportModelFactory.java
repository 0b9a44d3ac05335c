/*
 * Produces ReportModel instances. get() pulls a repository manager to construct the model, then
 * hands gson and application to ReportModelInjector, which assigns them to the instance's fields.
 * The three providers are kept as given and read only when get() runs.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ReportModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ReportModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class ReportModelFactory implements Factory<ReportModel> {
  /**
   * Not resolved at construction; each get() call queries it again.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public ReportModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReportModel get() {
    // If any provider is null or its get() throws, the exception propagates and no model is
    // returned.
    ReportModel instance = new ReportModel(repositoryManagerProvider.get());
    ReportModelInjector.injectGson(instance, gsonProvider.get());
    ReportModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same three providers.
   */
  public static ReportModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ReportModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
