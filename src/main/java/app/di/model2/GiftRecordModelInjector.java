package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.GiftRecordModel;
import com.google.gson.Gson;

/**
 * Writes GiftRecordModel's injected fields directly; a later call replaces the earlier value.
 */
public final class GiftRecordModelInjector {
  public static void injectGson(GiftRecordModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(GiftRecordModel instance, Application application) {
    instance.application = application;
  }
}
