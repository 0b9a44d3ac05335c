package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.AddBankCardModel;
import com.google.gson.Gson;

/**
 * Writes AddBankCardModel's injected fields directly; a later call replaces the earlier value.
 */
public final class AddBankCardModelInjector {
  public static void injectGson(AddBankCardModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AddBankCardModel instance, Application application) {
    instance.application = application;
  }
}
