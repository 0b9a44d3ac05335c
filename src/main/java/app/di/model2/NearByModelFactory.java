package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.NearByModel;
import com.google.gson.Gson;

import m.m.a.d.j_2;
import n.b.b_2;
import r.a.a_2;

/**
 * Returns a new NearByModel per get(). The providers are stored without a null check, so a null
 * one fails with NullPointerException only when get() runs.
 */
public final class NearByModelFactory implements b_2<NearByModel> {
  public final a_2<j_2> dataManagerProvider;

  public final a_2<Gson> gsonProvider;

  public final a_2<Application> applicationProvider;

  public NearByModelFactory(
      a_2<j_2> dataManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NearByModel get() {
    NearByModel instance = new NearByModel(dataManagerProvider.get());
    // Fields are set after construction, so NearByModel cannot use Gson or Application from its
    // constructor.
    NearByModelInjector.injectGson(instance, gsonProvider.get());
    NearByModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static NearByModelFactory create(
      a_2<j_2> dataManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new NearByModelFactory(dataManagerProvider, gsonProvider, applicationProvider);
  }
}
