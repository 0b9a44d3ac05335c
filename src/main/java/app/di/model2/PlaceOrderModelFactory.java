/*
 * Supplies PlaceOrderModel objects to the dependency container: get() resolves the three stored
 * providers, constructs the model with the repository manager, and then has
 * PlaceOrderModelInjector write gson and application into its fields.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.PlaceOrderModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PlaceOrderModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class PlaceOrderModelFactory implements Factory<PlaceOrderModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Providers are kept without a null check; a null one throws a NullPointerException only on
   * get().
   */
  public PlaceOrderModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlaceOrderModel get() {
    // The constructor runs before both injector calls, so gson and application are not yet set by
    // this path inside it.
    PlaceOrderModel instance = new PlaceOrderModel(repositoryManagerProvider.get());
    PlaceOrderModelInjector.injectGson(instance, gsonProvider.get());
    PlaceOrderModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PlaceOrderModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Equivalent to the constructor; no provider is resolved here.
    return new PlaceOrderModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
