/*
 * Supplies RegisterChoiceImageModel objects to the dependency container: get() resolves the three
 * stored providers, constructs the model with the repository manager, and then has
 * RegisterChoiceImageModelInjector write gson and application into its fields.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.RegisterChoiceImageModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new RegisterChoiceImageModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class RegisterChoiceImageModelFactory implements Factory<RegisterChoiceImageModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * No null check is made; a null provider fails with a NullPointerException only once get() calls
   * it.
   */
  public RegisterChoiceImageModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterChoiceImageModel get() {
    // The constructor finishes before either injector call, so gson and application are not yet
    // set by this path inside it.
    RegisterChoiceImageModel instance = new RegisterChoiceImageModel(repositoryManagerProvider.get());
    RegisterChoiceImageModelInjector.injectGson(instance, gsonProvider.get());
    RegisterChoiceImageModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RegisterChoiceImageModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Equivalent to the constructor; no provider is resolved here.
    return new RegisterChoiceImageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
