package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MyShopModel;
import com.google.gson.Gson;

/**
 * Writes MyShopModel's injected fields directly; a later call replaces the earlier value.
 */
public final class MyShopModelInjector {
  public static void injectGson(MyShopModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MyShopModel instance, Application application) {
    instance.mApplication = application;
  }
}
