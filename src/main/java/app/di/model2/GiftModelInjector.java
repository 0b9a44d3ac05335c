package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.GiftModel;
import com.google.gson.Gson;

/**
 * Writes GiftModel's injected fields directly; a later call replaces the earlier value.
 */
public final class GiftModelInjector {
  public static void injectGson(GiftModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(GiftModel instance, Application application) {
    instance.application = application;
  }
}
