package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.OrderStatusModel;
import com.google.gson.Gson;

/**
 * Writes OrderStatusModel's injected fields directly; a later call replaces the earlier value.
 */
public final class OrderStatusModelInjector {
  public static void injectGson(OrderStatusModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(OrderStatusModel instance, Application application) {
    instance.application = application;
  }
}
