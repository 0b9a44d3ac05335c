package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ShowMovementModel;
import com.google.gson.Gson;

import m.m.a.d.j_2;
import n.b.b_2;
import r.a.a_2;

/**
 * Hands out a fresh ShowMovementModel on every get(). Two calls never return the same object.
 */
public final class ShowMovementModelFactory implements b_2<ShowMovementModel> {
  public final a_2<j_2> dataManagerProvider;

  public final a_2<Gson> gsonProvider;

  public final a_2<Application> applicationProvider;

  public ShowMovementModelFactory(
      a_2<j_2> dataManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShowMovementModel get() {
    ShowMovementModel instance = new ShowMovementModel(dataManagerProvider.get());
    // Setting Gson and Application happens after construction, so both are unavailable inside the
    // ShowMovementModel constructor.
    ShowMovementModelInjector.injectGson(instance, gsonProvider.get());
    ShowMovementModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor directly, with arguments in identical order.
   */
  public static ShowMovementModelFactory create(
      a_2<j_2> dataManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new ShowMovementModelFactory(dataManagerProvider, gsonProvider, applicationProvider);
  }
}
