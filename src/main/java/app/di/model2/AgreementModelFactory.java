/*
 * Builds AgreementModel objects: get() creates one with the repository manager from its provider,
 * then AgreementModelInjector writes gson and application from their providers. Each of the three
 * providers is asked once per get(). Each call therefore returns a new model, and any sharing of
 * dependencies comes from the providers.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.AgreementModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new AgreementModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class AgreementModelFactory implements Factory<AgreementModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public AgreementModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AgreementModel get() {
    // Construction goes first because the later writes need an existing object. The repository
    // manager is fixed here and is not set again by this factory.
    AgreementModel instance = new AgreementModel(repositoryManagerProvider.get());
    AgreementModelInjector.injectGson(instance, gsonProvider.get());
    AgreementModelInjector.injectApplication(instance, applicationProvider.get());
    // Gson and application have both been written by now, in that order.
    return instance;
  }

  public static AgreementModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AgreementModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
