/*
 * Supplies ShowMovementModel objects to Dagger. Each get() constructs a new model around the
 * repository manager, then uses ShowMovementModelInjector to give it the Gson and the Application.
 * The three providers are stored by the constructor or by create() and are only called inside
 * get().
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ShowMovementModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShowMovementModelFactory implements Factory<ShowMovementModel> {
  public final Provider<IRepositoryManager> dataManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public ShowMovementModelFactory(
      Provider<IRepositoryManager> dataManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Storing the providers here does not call them, so building the factory never resolves a
    // dependency.
    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShowMovementModel get() {
    // The injections act on this instance, so it has to exist first. If a provider throws, get()
    // ends without returning a model.
    ShowMovementModel instance = new ShowMovementModel(dataManagerProvider.get());
    ShowMovementModelInjector.injectGson(instance, gsonProvider.get());
    ShowMovementModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * This static method returns the same factory the constructor would build.
   */
  public static ShowMovementModelFactory create(
      Provider<IRepositoryManager> dataManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ShowMovementModelFactory(dataManagerProvider, gsonProvider, applicationProvider);
  }
}
