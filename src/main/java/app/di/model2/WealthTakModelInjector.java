package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.WealthTakModel;
import com.google.gson.Gson;

/**
 * Writes WealthTakModel's injected fields directly; a later call replaces the earlier value.
 */
public final class WealthTakModelInjector {
  public static void injectGson(WealthTakModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(WealthTakModel instance, Application application) {
    instance.application = application;
  }
}
