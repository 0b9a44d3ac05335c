package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.RechargeStarCoinModel;
import com.google.gson.Gson;

/**
 * Writes RechargeStarCoinModel's injected fields directly; a later call replaces the earlier value.
 */
public final class RechargeStarCoinModelInjector {
  public static void injectGson(RechargeStarCoinModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(RechargeStarCoinModel instance, Application application) {
    instance.application = application;
  }
}
