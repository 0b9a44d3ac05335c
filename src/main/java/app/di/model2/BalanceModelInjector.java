package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.BalanceModel;
import com.google.gson.Gson;

/**
 * Writes BalanceModel's injected fields directly; a later call replaces the earlier value.
 */
public final class BalanceModelInjector {
  public static void injectGson(BalanceModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BalanceModel instance, Application application) {
    instance.application = application;
  }
}
