package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.TransactionPasswordModel;
import com.google.gson.Gson;

/**
 * Writes TransactionPasswordModel's injected fields directly; a later call replaces the earlier value.
 */
public final class TransactionPasswordModelInjector {
  public static void injectGson(TransactionPasswordModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TransactionPasswordModel instance, Application application) {
    instance.application = application;
  }
}
