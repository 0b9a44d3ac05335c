/*
 * Builds AddBankCardModel objects: get() constructs one with a repository manager from its
 * provider. AddBankCardModelInjector then writes gson and application, each taken from its own
 * provider. Each provider is asked once per get(), so every call returns a separate model object.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.AddBankCardModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new AddBankCardModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class AddBankCardModelFactory implements Factory<AddBankCardModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * All three providers are stored without checks. A null provider fails only when get() first
   * calls it, with a NullPointerException.
   */
  public AddBankCardModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddBankCardModel get() {
    // Construction must come first because the injector writes into an existing object. The
    // repository manager is the only dependency the constructor takes.
    AddBankCardModel instance = new AddBankCardModel(repositoryManagerProvider.get());
    AddBankCardModelInjector.injectGson(instance, gsonProvider.get());
    AddBankCardModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AddBankCardModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AddBankCardModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
