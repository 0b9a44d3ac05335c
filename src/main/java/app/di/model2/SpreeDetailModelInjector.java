package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SpreeDetailModel;
import com.google.gson.Gson;

/**
 * Writes SpreeDetailModel's injected fields directly; a later call replaces the earlier value.
 */
public final class SpreeDetailModelInjector {
  public static void injectGson(SpreeDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SpreeDetailModel instance, Application application) {
    instance.application = application;
  }
}
