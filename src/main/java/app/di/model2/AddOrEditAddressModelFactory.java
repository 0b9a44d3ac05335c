/*
 * Builds AddOrEditAddressModel objects. get() constructs one from repositoryManagerProvider, then
 * uses AddOrEditAddressModelInjector to write gson and then application, each from its own
 * provider. The providers are set once at construction, and each is asked exactly once per get().
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.AddOrEditAddressModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new AddOrEditAddressModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class AddOrEditAddressModelFactory implements Factory<AddOrEditAddressModel> {
  /**
   * Read once per get() and passed to the model's constructor. It is the only dependency the
   * constructor receives.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public AddOrEditAddressModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddOrEditAddressModel get() {
    AddOrEditAddressModel instance = new AddOrEditAddressModel(repositoryManagerProvider.get());
    AddOrEditAddressModelInjector.injectGson(instance, gsonProvider.get());
    // Both field writes finish before the return, so callers receive a model with gson and
    // application already set.
    AddOrEditAddressModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AddOrEditAddressModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AddOrEditAddressModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
