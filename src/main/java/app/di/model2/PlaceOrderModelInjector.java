package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.PlaceOrderModel;
import com.google.gson.Gson;

/**
 * Writes PlaceOrderModel's injected fields directly; a later call replaces the earlier value.
 */
public final class PlaceOrderModelInjector {
  public static void injectGson(PlaceOrderModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PlaceOrderModel instance, Application application) {
    instance.application = application;
  }
}
