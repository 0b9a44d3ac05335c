/*
 * Creates RegisterChoiceSexModel instances for Dagger. get() builds the model from the repository
 * manager, then passes in the Gson and the Application through RegisterChoiceSexModelInjector. The
 * factory resolves nothing when it is built, and each get() call queries all three providers anew
 * and returns a separate model.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.RegisterChoiceSexModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterChoiceSexModelFactory implements Factory<RegisterChoiceSexModel> {
  public final Provider<IRepositoryManager> dataManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public RegisterChoiceSexModelFactory(
      Provider<IRepositoryManager> dataManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The providers are kept as given, with no null check. A null one fails only when get() uses
    // it.
    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterChoiceSexModel get() {
    // The order is fixed: the constructor gets the repository manager, then the injector adds the
    // Gson and then the Application. If any provider throws, the exception propagates and no model
    // is returned.
    RegisterChoiceSexModel instance = new RegisterChoiceSexModel(dataManagerProvider.get());
    RegisterChoiceSexModelInjector.injectGson(instance, gsonProvider.get());
    RegisterChoiceSexModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RegisterChoiceSexModelFactory create(
      Provider<IRepositoryManager> dataManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RegisterChoiceSexModelFactory(dataManagerProvider, gsonProvider, applicationProvider);
  }
}
