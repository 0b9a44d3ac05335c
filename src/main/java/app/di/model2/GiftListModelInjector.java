package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.GiftListModel;
import com.google.gson.Gson;

/**
 * Writes GiftListModel's injected fields directly; a later call replaces the earlier value.
 */
public final class GiftListModelInjector {
  public static void injectGson(GiftListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(GiftListModel instance, Application application) {
    instance.application = application;
  }
}
