/*
 * Supplies OrderPayModel objects to the dependency container: get() resolves the three stored
 * providers, constructs the model, and then passes it to OrderPayModelInjector, which writes gson
 * and application straight into its fields.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.OrderPayModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new OrderPayModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class OrderPayModelFactory implements Factory<OrderPayModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * No provider is checked for null; a null one surfaces as a NullPointerException on the first
   * get().
   */
  public OrderPayModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderPayModel get() {
    // The constructor finishes before either field write, so inside it gson and application are
    // not yet set by this path.
    OrderPayModel instance = new OrderPayModel(repositoryManagerProvider.get());
    OrderPayModelInjector.injectGson(instance, gsonProvider.get());
    OrderPayModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static OrderPayModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Same as the constructor; nothing is resolved here.
    return new OrderPayModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
