/*
 * Supplies PersonMovementModel objects to the dependency container: three providers are held
 * unresolved until get(), which constructs the model with the repository manager and then passes
 * it to PersonMovementModelInjector to set gson and application.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.PersonMovementModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PersonMovementModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class PersonMovementModelFactory implements Factory<PersonMovementModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Providers are stored as given; a null one is not rejected here and instead fails with a
   * NullPointerException when get() calls it.
   */
  public PersonMovementModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PersonMovementModel get() {
    // The constructor completes before either field is written, so gson and application are not
    // yet set by this path inside it.
    PersonMovementModel instance = new PersonMovementModel(repositoryManagerProvider.get());
    PersonMovementModelInjector.injectGson(instance, gsonProvider.get());
    PersonMovementModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PersonMovementModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PersonMovementModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
