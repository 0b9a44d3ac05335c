/*
 * Creates HelpAndFeedbackModel objects for the dependency graph. Each get() resolves all three
 * stored providers, constructs the model from the repository manager, and then has
 * HelpAndFeedbackModelInjector write gson and application into it. The factory itself holds no
 * model.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.HelpAndFeedbackModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new HelpAndFeedbackModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class HelpAndFeedbackModel_Factory implements Factory<HelpAndFeedbackModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public HelpAndFeedbackModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HelpAndFeedbackModel get() {
    // The instance has to exist before its injected fields can be written, so this step comes
    // first. An exception from any provider means get() returns nothing.
    HelpAndFeedbackModel instance = new HelpAndFeedbackModel(repositoryManagerProvider.get());
    HelpAndFeedbackModelInjector.injectGson(instance, gsonProvider.get());
    HelpAndFeedbackModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same result as the constructor. Provider values are not fetched here, only inside get().
   */
  public static HelpAndFeedbackModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HelpAndFeedbackModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
