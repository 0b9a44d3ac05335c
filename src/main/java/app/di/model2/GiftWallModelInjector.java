package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.GiftWallModel;
import com.google.gson.Gson;

/**
 * Writes GiftWallModel's injected fields directly; a later call replaces the earlier value.
 */
public final class GiftWallModelInjector {
  public static void injectGson(GiftWallModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(GiftWallModel instance, Application application) {
    instance.application = application;
  }
}
