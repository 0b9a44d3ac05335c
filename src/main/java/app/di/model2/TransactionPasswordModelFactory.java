/*
 * Makes TransactionPasswordModel objects available to Dagger as a Factory. Creating the factory
 * only records three providers; each get() then looks up a repository manager, a Gson and an
 * Application in that order, constructs the model with the first, and assigns the other two
 * through TransactionPasswordModelInjector.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.TransactionPasswordModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new TransactionPasswordModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class TransactionPasswordModelFactory implements Factory<TransactionPasswordModel> {
  /**
   * Its value is the single constructor argument of every model built here.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public TransactionPasswordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TransactionPasswordModel get() {
    TransactionPasswordModel instance = new TransactionPasswordModel(repositoryManagerProvider.get());
    // Injection needs the finished instance from the previous line; reordering would leave nothing
    // to write into.
    TransactionPasswordModelInjector.injectGson(instance, gsonProvider.get());
    TransactionPasswordModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TransactionPasswordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Each call returns a new, independent factory.
    return new TransactionPasswordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
