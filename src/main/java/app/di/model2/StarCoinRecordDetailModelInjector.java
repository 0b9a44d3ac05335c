package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.StarCoinRecordDetailModel;
import com.google.gson.Gson;

/**
 * Writes StarCoinRecordDetailModel's injected fields directly; a later call replaces the earlier value.
 */
public final class StarCoinRecordDetailModelInjector {
  public static void injectGson(StarCoinRecordDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(StarCoinRecordDetailModel instance, Application application) {
    instance.application = application;
  }
}
