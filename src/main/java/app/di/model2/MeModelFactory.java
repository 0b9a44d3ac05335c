/*
 * Supplies MeModel objects: on each get() the repository manager from its provider goes into the
 * model's constructor, after which gson and application from their providers are set in that order
 * by MeModelInjector. The providers are stored once and never replaced, and every call yields a
 * separate model.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MeModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MeModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class MeModelFactory implements Factory<MeModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public MeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MeModel get() {
    // The model is created first so the injector has an object to write into; any provider
    // exception aborts the call.
    MeModel instance = new MeModel(repositoryManagerProvider.get());
    MeModelInjector.injectGson(instance, gsonProvider.get());
    MeModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static twin of the constructor with no checks; a null provider throws only inside get().
   */
  public static MeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
