/*
 * Produces StoreListModel instances for Dagger. get() builds the model from the repository
 * manager, then passes it the Gson and the Application through StoreListModelInjector. The
 * providers are held without being called, and each get() call asks them again and returns a new
 * model.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.StoreListModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreListModelFactory implements Factory<StoreListModel> {
  public final Provider<IRepositoryManager> dataManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public StoreListModelFactory(
      Provider<IRepositoryManager> dataManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // There are no null checks here. A null provider only causes a NullPointerException once get()
    // reaches it.
    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StoreListModel get() {
    // The providers are asked in this order: repository manager, Gson, Application. An exception
    // from any of them propagates and no model is returned.
    StoreListModel instance = new StoreListModel(dataManagerProvider.get());
    StoreListModelInjector.injectGson(instance, gsonProvider.get());
    StoreListModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * This static method is the same as the constructor and keeps the same argument order.
   */
  public static StoreListModelFactory create(
      Provider<IRepositoryManager> dataManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StoreListModelFactory(dataManagerProvider, gsonProvider, applicationProvider);
  }
}
