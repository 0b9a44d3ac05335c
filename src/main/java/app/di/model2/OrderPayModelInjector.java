package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.OrderPayModel;
import com.google.gson.Gson;

/**
 * Writes OrderPayModel's injected fields directly; a later call replaces the earlier value.
 */
public final class OrderPayModelInjector {
  public static void injectGson(OrderPayModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(OrderPayModel instance, Application application) {
    instance.application = application;
  }
}
