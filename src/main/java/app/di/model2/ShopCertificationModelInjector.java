package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ShopCertificationModel;
import com.google.gson.Gson;

/**
 * Writes ShopCertificationModel's injected fields directly; a later call replaces the earlier value.
 */
public final class ShopCertificationModelInjector {
  public static void injectGson(ShopCertificationModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ShopCertificationModel instance, Application application) {
    instance.application = application;
  }
}
