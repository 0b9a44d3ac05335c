package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.RegisterChoiceImageModel;
import com.google.gson.Gson;

/**
 * Writes RegisterChoiceImageModel's injected fields directly; a later call replaces the earlier value.
 */
public final class RegisterChoiceImageModelInjector {
  public static void injectGson(RegisterChoiceImageModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(RegisterChoiceImageModel instance, Application application) {
    instance.application = application;
  }
}
