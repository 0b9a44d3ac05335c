/*
 * Builds a PermissionModel for Dagger on every get() call. The repository manager is passed to the
 * model's constructor, and the Gson and the Application are then given to the new instance through
 * PermissionModelInjector. The providers are stored untouched and are first called inside get().
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.PermissionModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PermissionModelFactory implements Factory<PermissionModel> {
  public final Provider<IRepositoryManager> dataManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public PermissionModelFactory(
      Provider<IRepositoryManager> dataManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The fields are final and set once here. A null provider goes unnoticed until get()
    // dereferences it.
    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PermissionModel get() {
    // The injector calls need an existing instance, so construction must come first. A provider
    // that throws stops get() before anything is returned.
    PermissionModel instance = new PermissionModel(dataManagerProvider.get());
    PermissionModelInjector.injectGson(instance, gsonProvider.get());
    PermissionModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * This static method is the same as the constructor and takes the providers in the same order.
   */
  public static PermissionModelFactory create(
      Provider<IRepositoryManager> dataManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PermissionModelFactory(dataManagerProvider, gsonProvider, applicationProvider);
  }
}
