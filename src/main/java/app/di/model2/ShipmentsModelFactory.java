/*
 * Provides ShipmentsModel instances. The constructor receives the repository manager, and
 * ShipmentsModelInjector then sets gson and application on the result. Providers are saved in
 * final fields and resolved on every get(), so no instance or dependency is cached by this class.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ShipmentsModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ShipmentsModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class ShipmentsModelFactory implements Factory<ShipmentsModel> {
  /**
   * Resolved anew on each get() call.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public ShipmentsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShipmentsModel get() {
    // If this provider throws, neither injector call runs and no partial model escapes.
    ShipmentsModel instance = new ShipmentsModel(repositoryManagerProvider.get());
    ShipmentsModelInjector.injectGson(instance, gsonProvider.get());
    ShipmentsModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor with the same arguments.
   */
  public static ShipmentsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ShipmentsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
