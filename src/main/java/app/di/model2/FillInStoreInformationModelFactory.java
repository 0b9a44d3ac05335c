/*
 * Supplies FillInStoreInformationModel objects to a Dagger graph: one provider feeds the
 * constructor, and FillInStoreInformationModelInjector then writes values from the gson and
 * application providers. Because no model is cached, each request reads all three providers
 * afresh.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.FillInStoreInformationModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new FillInStoreInformationModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class FillInStoreInformationModelFactory implements Factory<FillInStoreInformationModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public FillInStoreInformationModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FillInStoreInformationModel get() {
    // Construction finishes before gson and application are written, so the constructor cannot use
    // them.
    FillInStoreInformationModel instance = new FillInStoreInformationModel(repositoryManagerProvider.get());
    FillInStoreInformationModelInjector.injectGson(instance, gsonProvider.get());
    FillInStoreInformationModelInjector.injectApplication(instance, applicationProvider.get());
    // Reached only when every provider returned; an exception from any of them leaves get()
    // without a model.
    return instance;
  }

  public static FillInStoreInformationModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Static form of the constructor, storing the providers unchanged.
    return new FillInStoreInformationModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
