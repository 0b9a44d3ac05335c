package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SpreeModel;
import com.google.gson.Gson;

/**
 * Writes SpreeModel's injected fields directly; a later call replaces the earlier value.
 */
public final class SpreeModelInjector {
  public static void injectGson(SpreeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SpreeModel instance, Application application) {
    instance.application = application;
  }
}
