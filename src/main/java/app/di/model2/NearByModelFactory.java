/*
 * Supplies NearByModel objects to Dagger. get() constructs the model around the repository
 * manager, then has NearByModelInjector give it the Gson and the Application. The three providers
 * are only stored at construction, and each get() call invokes them again and returns a new model.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.NearByModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NearByModelFactory implements Factory<NearByModel> {
  public final Provider<IRepositoryManager> dataManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public NearByModelFactory(
      Provider<IRepositoryManager> dataManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NearByModel get() {
    // The providers are asked in this order: repository manager, Gson, Application. An exception
    // from any of them ends get() without a model.
    NearByModel instance = new NearByModel(dataManagerProvider.get());
    NearByModelInjector.injectGson(instance, gsonProvider.get());
    NearByModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * This static method returns a factory built exactly as the constructor would build it.
   */
  public static NearByModelFactory create(
      Provider<IRepositoryManager> dataManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NearByModelFactory(dataManagerProvider, gsonProvider, applicationProvider);
  }
}
