package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.AccountSafeModel;
import com.google.gson.Gson;

/**
 * Writes AccountSafeModel's injected fields directly; a later call replaces the earlier value.
 */
public final class AccountSafeModelInjector {
  public static void injectGson(AccountSafeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AccountSafeModel instance, Application application) {
    instance.application = application;
  }
}
