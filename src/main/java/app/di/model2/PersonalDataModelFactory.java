/*
 * Supplies PersonalDataModel objects to the dependency container: the three stored providers stay
 * unresolved until get(), which constructs the model and then passes it to
 * PersonalDataModelInjector to fill gson and application.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.PersonalDataModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PersonalDataModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class PersonalDataModelFactory implements Factory<PersonalDataModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * No null check is made; a null provider fails with a NullPointerException only once get() calls
   * it.
   */
  public PersonalDataModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PersonalDataModel get() {
    // The repository manager is resolved first as the constructor argument; gson and application
    // follow only after the constructor returns.
    PersonalDataModel instance = new PersonalDataModel(repositoryManagerProvider.get());
    PersonalDataModelInjector.injectGson(instance, gsonProvider.get());
    PersonalDataModelInjector.injectApplication(instance, applicationProvider.get());
    // Every provider is called once per get().
    return instance;
  }

  public static PersonalDataModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PersonalDataModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
