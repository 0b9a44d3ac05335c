package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.HomeModel;
import com.google.gson.Gson;

/**
 * Writes HomeModel's injected fields directly; a later call replaces the earlier value.
 */
public final class HomeModelInjector {
  public static void injectGson(HomeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HomeModel instance, Application application) {
    instance.application = application;
  }
}
