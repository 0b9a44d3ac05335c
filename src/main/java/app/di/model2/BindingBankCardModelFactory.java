/*
 * Builds BindingBankCardModel objects on demand for Dagger. get() creates the model around the
 * repository manager, then gives it the Gson and the Application through
 * BindingBankCardModelInjector. The three providers are only stored when the factory is built and
 * are not called until get(), so each get() call asks them again and returns a new model.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.BindingBankCardModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BindingBankCardModelFactory implements Factory<BindingBankCardModel> {
  public final Provider<IRepositoryManager> dataManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public BindingBankCardModelFactory(
      Provider<IRepositoryManager> dataManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The providers are stored without checks, so a null provider shows up as a
    // NullPointerException only when get() reaches it.
    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BindingBankCardModel get() {
    // The providers are asked in a fixed order: repository manager, Gson, Application. If any of
    // them throws, the exception leaves get() and no model is returned.
    BindingBankCardModel instance = new BindingBankCardModel(dataManagerProvider.get());
    BindingBankCardModelInjector.injectGson(instance, gsonProvider.get());
    BindingBankCardModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static BindingBankCardModelFactory create(
      Provider<IRepositoryManager> dataManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BindingBankCardModelFactory(dataManagerProvider, gsonProvider, applicationProvider);
  }
}
