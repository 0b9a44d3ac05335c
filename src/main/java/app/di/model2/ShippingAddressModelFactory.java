/*
 * Produces ShippingAddressModel objects. get() resolves the repository manager for the
 * constructor, then resolves gson and application and hands each to ShippingAddressModelInjector,
 * which writes it into the instance. Since only providers are held, repeated calls get whatever
 * objects the providers return each time.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ShippingAddressModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ShippingAddressModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class ShippingAddressModelFactory implements Factory<ShippingAddressModel> {
  /**
   * Kept as passed; not checked for null.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public ShippingAddressModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShippingAddressModel get() {
    // Construction precedes injection because the injector writes into an existing object;
    // swapping the order would not compile.
    ShippingAddressModel instance = new ShippingAddressModel(repositoryManagerProvider.get());
    ShippingAddressModelInjector.injectGson(instance, gsonProvider.get());
    ShippingAddressModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Does nothing beyond calling the constructor.
   */
  public static ShippingAddressModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ShippingAddressModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
