package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.RegisterChoiceModel;
import com.google.gson.Gson;

/**
 * Writes RegisterChoiceModel's injected fields directly; a later call replaces the earlier value.
 */
public final class RegisterChoiceModelInjector {
  public static void injectGson(RegisterChoiceModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(RegisterChoiceModel instance, Application application) {
    instance.application = application;
  }
}
