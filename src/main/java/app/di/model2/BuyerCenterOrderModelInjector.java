package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.BuyerCenterOrderModel;
import com.google.gson.Gson;

/**
 * Writes BuyerCenterOrderModel's injected fields directly; a later call replaces the earlier value.
 */
public final class BuyerCenterOrderModelInjector {
  public static void injectGson(BuyerCenterOrderModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BuyerCenterOrderModel instance, Application application) {
    instance.application = application;
  }
}
