package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MovementMessageListModel;
import com.google.gson.Gson;

import m.m.a.d.j_2;
import n.b.b_2;
import r.a.a_2;

/**
 * Each get() creates a separate MovementMessageListModel and reads fresh values from all three
 * providers. Nothing is kept between calls.
 */
public final class MovementMessageListModelFactory implements b_2<MovementMessageListModel> {
  public final a_2<j_2> dataManagerProvider;

  public final a_2<Gson> gsonProvider;

  public final a_2<Application> applicationProvider;

  public MovementMessageListModelFactory(
      a_2<j_2> dataManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MovementMessageListModel get() {
    MovementMessageListModel instance = new MovementMessageListModel(dataManagerProvider.get());
    // The constructor receives only the data manager. Gson and Application arrive afterwards, so
    // they are still unset while the constructor runs.
    MovementMessageListModelInjector.injectGson(instance, gsonProvider.get());
    MovementMessageListModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MovementMessageListModelFactory create(
      a_2<j_2> dataManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new MovementMessageListModelFactory(dataManagerProvider, gsonProvider, applicationProvider);
  }
}
