package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.StoreInfoModel;
import com.google.gson.Gson;

/**
 * Writes StoreInfoModel's injected fields directly; a later call replaces the earlier value.
 */
public final class StoreInfoModelInjector {
  public static void injectGson(StoreInfoModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(StoreInfoModel instance, Application application) {
    instance.application = application;
  }
}
