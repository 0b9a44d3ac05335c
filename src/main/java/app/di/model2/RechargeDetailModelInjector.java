package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.RechargeDetailModel;
import com.google.gson.Gson;

/**
 * Writes RechargeDetailModel's injected fields directly; a later call replaces the earlier value.
 */
public final class RechargeDetailModelInjector {
  public static void injectGson(RechargeDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(RechargeDetailModel instance, Application application) {
    instance.application = application;
  }
}
