package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.StarCoinRecordListModel;
import com.google.gson.Gson;

/**
 * Writes StarCoinRecordListModel's injected fields directly; a later call replaces the earlier value.
 */
public final class StarCoinRecordListModelInjector {
  public static void injectGson(StarCoinRecordListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(StarCoinRecordListModel instance, Application application) {
    instance.application = application;
  }
}
