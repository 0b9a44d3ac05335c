package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ShippingAddressModel;
import com.google.gson.Gson;

/**
 * Writes ShippingAddressModel's injected fields directly; a later call replaces the earlier value.
 */
public final class ShippingAddressModelInjector {
  public static void injectGson(ShippingAddressModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ShippingAddressModel instance, Application application) {
    instance.application = application;
  }
}
