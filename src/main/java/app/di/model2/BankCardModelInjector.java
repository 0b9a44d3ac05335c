package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.BankCardModel;
import com.google.gson.Gson;

/**
 * Writes BankCardModel's injected fields directly; a later call replaces the earlier value.
 */
public final class BankCardModelInjector {
  public static void injectGson(BankCardModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BankCardModel instance, Application application) {
    instance.application = application;
  }
}
