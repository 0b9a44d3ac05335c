/*
 * Supplies OrderDetailsModel objects to the dependency container: the three stored providers stay
 * unresolved until get(), which constructs the model and then passes it to
 * OrderDetailsModelInjector to fill gson and mApplication.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.OrderDetailsModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new OrderDetailsModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class OrderDetailsModelFactory implements Factory<OrderDetailsModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Providers are stored as given without a null check; a null one fails with a
   * NullPointerException only when get() calls it.
   */
  public OrderDetailsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderDetailsModel get() {
    // The repository manager is resolved first because it is a constructor argument; gson and the
    // application are written only after the constructor returns.
    OrderDetailsModel instance = new OrderDetailsModel(repositoryManagerProvider.get());
    OrderDetailsModelInjector.injectGson(instance, gsonProvider.get());
    OrderDetailsModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static OrderDetailsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new OrderDetailsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
