package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.HeaderBoxModel;
import com.google.gson.Gson;

/**
 * Writes HeaderBoxModel's injected fields directly; a later call replaces the earlier value.
 */
public final class HeaderBoxModelInjector {
  public static void injectGson(HeaderBoxModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HeaderBoxModel instance, Application application) {
    instance.application = application;
  }
}
