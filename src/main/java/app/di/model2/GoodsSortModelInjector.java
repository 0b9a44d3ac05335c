package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.GoodsSortModel;
import com.google.gson.Gson;

/**
 * Writes GoodsSortModel's injected fields directly; a later call replaces the earlier value.
 */
public final class GoodsSortModelInjector {
  public static void injectGson(GoodsSortModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(GoodsSortModel instance, Application application) {
    instance.application = application;
  }
}
