/*
 * Creates ImpressionModel instances through the Factory interface. get() asks each of the three
 * stored providers for a value, builds the model around the repository manager, then lets
 * ImpressionModelInjector fill in gson and application. No model object survives from one call to
 * the next.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ImpressionModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ImpressionModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class ImpressionModelFactory implements Factory<ImpressionModel> {
  /**
   * This is read anew on each get(), so the factory never pins one repository manager unless its
   * binding returns the same one.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public ImpressionModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ImpressionModel get() {
    // The injector writes fields of an existing object, which is why the constructor must run
    // before both injector calls.
    ImpressionModel instance = new ImpressionModel(repositoryManagerProvider.get());
    ImpressionModelInjector.injectGson(instance, gsonProvider.get());
    ImpressionModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ImpressionModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ImpressionModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
