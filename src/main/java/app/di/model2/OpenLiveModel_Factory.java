/*
 * Supplies OpenLiveModel objects to the dependency container: three providers are stored and left
 * unresolved until get(), which constructs the model and then passes it to OpenLiveModelInjector
 * to fill gson and mApplication.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.OpenLiveModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new OpenLiveModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class OpenLiveModel_Factory implements Factory<OpenLiveModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * No provider is checked for null; a null one fails with a NullPointerException only once get()
   * calls it.
   */
  public OpenLiveModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OpenLiveModel get() {
    // The constructor runs before either injector call, so gson and the application are set only
    // after it returns.
    OpenLiveModel instance = new OpenLiveModel(repositoryManagerProvider.get());
    OpenLiveModelInjector.injectGson(instance, gsonProvider.get());
    OpenLiveModelInjector.injectApplication(instance, applicationProvider.get());
    // Each provider is called once per get().
    return instance;
  }

  public static OpenLiveModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new OpenLiveModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
