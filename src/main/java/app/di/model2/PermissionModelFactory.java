package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.PermissionModel;
import com.google.gson.Gson;

import m.m.a.d.j_2;
import n.b.b_2;
import r.a.a_2;

/**
 * Produces an unshared PermissionModel on each get() call.
 */
public final class PermissionModelFactory implements b_2<PermissionModel> {
  public final a_2<j_2> dataManagerProvider;

  public final a_2<Gson> gsonProvider;

  public final a_2<Application> applicationProvider;

  public PermissionModelFactory(
      a_2<j_2> dataManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PermissionModel get() {
    PermissionModel instance = new PermissionModel(dataManagerProvider.get());
    // Gson and then Application are set after construction. Code in the PermissionModel
    // constructor sees neither of them yet.
    PermissionModelInjector.injectGson(instance, gsonProvider.get());
    PermissionModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut equal to the constructor, taking the providers in the same order.
   */
  public static PermissionModelFactory create(
      a_2<j_2> dataManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new PermissionModelFactory(dataManagerProvider, gsonProvider, applicationProvider);
  }
}
