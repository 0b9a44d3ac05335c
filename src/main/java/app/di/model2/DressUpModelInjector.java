package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.DressUpModel;
import com.google.gson.Gson;

/**
 * Writes DressUpModel's injected fields directly; a later call replaces the earlier value.
 */
public final class DressUpModelInjector {
  public static void injectGson(DressUpModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(DressUpModel instance, Application application) {
    instance.application = application;
  }
}
