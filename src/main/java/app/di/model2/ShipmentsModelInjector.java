package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ShipmentsModel;
import com.google.gson.Gson;

/**
 * Writes ShipmentsModel's injected fields directly; a later call replaces the earlier value.
 */
public final class ShipmentsModelInjector {
  public static void injectGson(ShipmentsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ShipmentsModel instance, Application application) {
    instance.application = application;
  }
}
