package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.LiveEndModel;
import com.google.gson.Gson;

import m.m.a.d.j_2;
import n.b.b_2;
import r.a.a_2;

/**
 * Builds a new LiveEndModel on every get() call. No instance is cached, so each caller receives
 * its own object.
 */
public final class LiveEndModelFactory implements b_2<LiveEndModel> {
  public final a_2<j_2> dataManagerProvider;

  public final a_2<Gson> gsonProvider;

  public final a_2<Application> applicationProvider;

  public LiveEndModelFactory(
      a_2<j_2> dataManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveEndModel get() {
    LiveEndModel instance = new LiveEndModel(dataManagerProvider.get());
    // Gson and Application are set only after the constructor returns, so the model's constructor
    // must not read them.
    LiveEndModelInjector.injectGson(instance, gsonProvider.get());
    LiveEndModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LiveEndModelFactory create(
      a_2<j_2> dataManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new LiveEndModelFactory(dataManagerProvider, gsonProvider, applicationProvider);
  }
}
