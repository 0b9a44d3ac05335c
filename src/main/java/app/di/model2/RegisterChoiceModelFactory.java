/*
 * Wires a RegisterChoiceModel from three providers. The repository manager feeds the constructor,
 * then RegisterChoiceModelInjector writes gson and application into the new instance. The
 * providers are stored as given and only queried inside get(), so each call resolves all three
 * afresh.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.RegisterChoiceModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new RegisterChoiceModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class RegisterChoiceModelFactory implements Factory<RegisterChoiceModel> {
  /**
   * Held unresolved; get() asks it for a value on each call.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public RegisterChoiceModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterChoiceModel get() {
    // Construction comes first because the injector needs an existing instance. A provider passed
    // as null fails here with a NullPointerException, since the constructor never checks it.
    RegisterChoiceModel instance = new RegisterChoiceModel(repositoryManagerProvider.get());
    RegisterChoiceModelInjector.injectGson(instance, gsonProvider.get());
    RegisterChoiceModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut that does the same as the constructor.
   */
  public static RegisterChoiceModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RegisterChoiceModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
