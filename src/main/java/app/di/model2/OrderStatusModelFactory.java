/*
 * Supplies OrderStatusModel objects to the dependency container: three providers are stored and
 * left unresolved until get(), which constructs the model and then hands it to
 * OrderStatusModelInjector to set gson and application.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.OrderStatusModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new OrderStatusModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class OrderStatusModelFactory implements Factory<OrderStatusModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Providers are kept as given without a null check; a null one throws a NullPointerException
   * only when get() calls it.
   */
  public OrderStatusModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderStatusModel get() {
    // The repository manager comes first as a constructor argument; the other two values arrive
    // after the constructor has returned.
    OrderStatusModel instance = new OrderStatusModel(repositoryManagerProvider.get());
    OrderStatusModelInjector.injectGson(instance, gsonProvider.get());
    OrderStatusModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static OrderStatusModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new OrderStatusModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
