/*
 * Supplies RegisterChoiceAgeModel objects to the dependency container: three providers are stored
 * and left unresolved until get(), which constructs the model and then passes it to
 * RegisterChoiceAgeModelInjector to set gson and application.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.RegisterChoiceAgeModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new RegisterChoiceAgeModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class RegisterChoiceAgeModelFactory implements Factory<RegisterChoiceAgeModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Providers are stored as given; a null one is not rejected here and fails with a
   * NullPointerException when get() calls it.
   */
  public RegisterChoiceAgeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterChoiceAgeModel get() {
    // The repository manager comes first as the constructor argument; gson and application arrive
    // only after the constructor has returned.
    RegisterChoiceAgeModel instance = new RegisterChoiceAgeModel(repositoryManagerProvider.get());
    RegisterChoiceAgeModelInjector.injectGson(instance, gsonProvider.get());
    RegisterChoiceAgeModelInjector.injectApplication(instance, applicationProvider.get());
    // Every provider is called once per get().
    return instance;
  }

  public static RegisterChoiceAgeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RegisterChoiceAgeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
