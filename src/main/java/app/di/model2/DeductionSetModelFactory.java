/*
 * Delivers DeductionSetModel objects to a Dagger graph: the repository-manager provider supplies
 * the constructor argument, after which DeductionSetModelInjector records gson and application.
 * The class holds no model, so two requests give two objects.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.DeductionSetModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new DeductionSetModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class DeductionSetModelFactory implements Factory<DeductionSetModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public DeductionSetModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeductionSetModel get() {
    // Gson and application come after construction, so the constructor cannot use either.
    DeductionSetModel instance = new DeductionSetModel(repositoryManagerProvider.get());
    DeductionSetModelInjector.injectGson(instance, gsonProvider.get());
    DeductionSetModelInjector.injectApplication(instance, applicationProvider.get());
    // A throwing provider ends get() early, and this local model is dropped without escaping.
    return instance;
  }

  /**
   * Static shortcut that stores the same three providers.
   */
  public static DeductionSetModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DeductionSetModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
