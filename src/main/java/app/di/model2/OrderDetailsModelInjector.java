package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.OrderDetailsModel;
import com.google.gson.Gson;

/**
 * Writes OrderDetailsModel's injected fields directly; a later call replaces the earlier value.
 */
public final class OrderDetailsModelInjector {
  public static void injectGson(OrderDetailsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(OrderDetailsModel instance, Application application) {
    instance.mApplication = application;
  }
}
