/*
 * Produces a new LiveEndModel on each get() for Dagger. The repository manager goes into the
 * constructor, and the Gson and the Application are then passed in through LiveEndModelInjector.
 * The factory keeps the three providers and first calls them inside get(), so building the factory
 * resolves nothing.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.LiveEndModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveEndModelFactory implements Factory<LiveEndModel> {
  public final Provider<IRepositoryManager> dataManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public LiveEndModelFactory(
      Provider<IRepositoryManager> dataManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveEndModel get() {
    // The model must be constructed before the two injector calls, because those calls act on this
    // instance. An exception from any provider leaves the instance unreturned.
    LiveEndModel instance = new LiveEndModel(dataManagerProvider.get());
    LiveEndModelInjector.injectGson(instance, gsonProvider.get());
    LiveEndModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * This static method gives the same result as calling the constructor with the providers in the
   * same order.
   */
  public static LiveEndModelFactory create(
      Provider<IRepositoryManager> dataManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LiveEndModelFactory(dataManagerProvider, gsonProvider, applicationProvider);
  }
}
