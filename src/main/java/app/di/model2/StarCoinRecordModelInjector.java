package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.StarCoinRecordModel;
import com.google.gson.Gson;

/**
 * Writes StarCoinRecordModel's injected fields directly; a later call replaces the earlier value.
 */
public final class StarCoinRecordModelInjector {
  public static void injectGson(StarCoinRecordModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(StarCoinRecordModel instance, Application application) {
    instance.application = application;
  }
}
