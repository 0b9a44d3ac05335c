/*
 * Supplies ShowMediaModel objects. get() constructs the model with a repository manager from its
 * provider, then lets ShowMediaModelInjector write gson and application into it. The providers are
 * held in final fields and resolved only inside get(), once each per call.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ShowMediaModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ShowMediaModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class ShowMediaModelFactory implements Factory<ShowMediaModel> {
  /**
   * Read lazily by get(), not at construction.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public ShowMediaModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShowMediaModel get() {
    // A new instance results each time; this factory keeps no reference to it afterwards.
    ShowMediaModel instance = new ShowMediaModel(repositoryManagerProvider.get());
    ShowMediaModelInjector.injectGson(instance, gsonProvider.get());
    ShowMediaModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same effect as the public constructor.
   */
  public static ShowMediaModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ShowMediaModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
