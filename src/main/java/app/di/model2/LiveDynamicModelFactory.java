/*
 * Supplies LiveDynamicModel instances for the dependency graph by pairing a constructor call with
 * the field writes in LiveDynamicModelInjector. Providers are kept as given and are first asked
 * for values when get() runs.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.LiveDynamicModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new LiveDynamicModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class LiveDynamicModelFactory implements Factory<LiveDynamicModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public LiveDynamicModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveDynamicModel get() {
    // The repository manager is the only dependency available while the constructor runs; gson and
    // application are written afterwards, so they are still unset inside the constructor.
    LiveDynamicModel instance = new LiveDynamicModel(repositoryManagerProvider.get());
    LiveDynamicModelInjector.injectGson(instance, gsonProvider.get());
    LiveDynamicModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; each call yields a fresh factory, with no sharing between them.
   */
  public static LiveDynamicModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LiveDynamicModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
