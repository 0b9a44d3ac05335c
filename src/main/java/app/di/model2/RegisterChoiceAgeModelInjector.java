package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.RegisterChoiceAgeModel;
import com.google.gson.Gson;

/**
 * Writes RegisterChoiceAgeModel's injected fields directly; a later call replaces the earlier value.
 */
public final class RegisterChoiceAgeModelInjector {
  public static void injectGson(RegisterChoiceAgeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(RegisterChoiceAgeModel instance, Application application) {
    instance.application = application;
  }
}
