/*
 * Creates SetPasswordModel objects. get() resolves the repository manager to call the constructor,
 * then passes gson and application through SetPasswordModelInjector, which writes them into the
 * model's fields. Provider values are fetched only at get() time, once each per call.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SetPasswordModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SetPasswordModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class SetPasswordModel_Factory implements Factory<SetPasswordModel> {
  /**
   * Not dereferenced until get(); a null value fails there.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public SetPasswordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetPasswordModel get() {
    // The model must be built before SetPasswordModelInjector can assign gson and application to
    // it, hence this order.
    SetPasswordModel instance = new SetPasswordModel(repositoryManagerProvider.get());
    SetPasswordModelInjector.injectGson(instance, gsonProvider.get());
    SetPasswordModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Forwards its arguments unchanged to the constructor.
   */
  public static SetPasswordModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SetPasswordModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
