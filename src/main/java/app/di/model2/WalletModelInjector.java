package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.WalletModel;
import com.google.gson.Gson;

/**
 * Writes WalletModel's injected fields directly; a later call replaces the earlier value.
 */
public final class WalletModelInjector {
  public static void injectGson(WalletModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(WalletModel instance, Application application) {
    instance.application = application;
  }
}
