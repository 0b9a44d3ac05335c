/*
 * Supplies LivingModel objects to a Dagger graph through the Factory interface, pulling each
 * dependency from its own provider. Field writes are delegated to LivingModelInjector, so adding
 * an injected field means changing both classes.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.LivingModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new LivingModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class LivingModelFactory implements Factory<LivingModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public LivingModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LivingModel get() {
    // Every provider is queried anew on each call, so whether dependencies are shared depends on
    // how those providers are scoped.
    LivingModel instance = new LivingModel(repositoryManagerProvider.get());
    // Runs only after construction, so LivingModel's constructor cannot yet see gson or
    // application.
    LivingModelInjector.injectGson(instance, gsonProvider.get());
    LivingModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LivingModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Does the same as the constructor and caches nothing.
    return new LivingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
