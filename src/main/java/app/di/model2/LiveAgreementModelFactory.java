/*
 * Makes LiveAgreementModel objects for Dagger. Each get() pulls the repository manager, Gson and
 * Application from the stored providers. The first goes into the constructor and
 * LiveAgreementModelInjector assigns the other two. A new instance comes back from every call.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.LiveAgreementModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new LiveAgreementModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class LiveAgreementModelFactory implements Factory<LiveAgreementModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public LiveAgreementModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveAgreementModel get() {
    // The model has to be built before the injector can write its gson and application fields. A
    // provider failure at any step stops get() without a result.
    LiveAgreementModel instance = new LiveAgreementModel(repositoryManagerProvider.get());
    LiveAgreementModelInjector.injectGson(instance, gsonProvider.get());
    LiveAgreementModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving any, leaving all lookups to get().
   */
  public static LiveAgreementModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LiveAgreementModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
