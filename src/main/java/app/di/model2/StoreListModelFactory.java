package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.StoreListModel;
import com.google.gson.Gson;

import m.m.a.d.j_2;
import n.b.b_2;
import r.a.a_2;

/**
 * Creates a new StoreListModel each time get() is called, pulling one value from each provider per
 * call.
 */
public final class StoreListModelFactory implements b_2<StoreListModel> {
  public final a_2<j_2> dataManagerProvider;

  public final a_2<Gson> gsonProvider;

  public final a_2<Application> applicationProvider;

  public StoreListModelFactory(
      a_2<j_2> dataManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StoreListModel get() {
    StoreListModel instance = new StoreListModel(dataManagerProvider.get());
    // Gson and Application are applied to the finished instance, so the StoreListModel constructor
    // must not rely on them.
    StoreListModelInjector.injectGson(instance, gsonProvider.get());
    StoreListModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static StoreListModelFactory create(
      a_2<j_2> dataManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new StoreListModelFactory(dataManagerProvider, gsonProvider, applicationProvider);
  }
}
