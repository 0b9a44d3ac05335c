package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MainModel;
import com.google.gson.Gson;

/**
 * Writes MainModel's injected fields directly; a later call replaces the earlier value.
 */
public final class MainModelInjector {
  public static void injectGson(MainModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MainModel instance, Application application) {
    instance.application = application;
  }
}
