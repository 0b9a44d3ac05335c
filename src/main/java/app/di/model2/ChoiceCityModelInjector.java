package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ChoiceCityModel;
import com.google.gson.Gson;

/**
 * Writes ChoiceCityModel's injected fields directly; a later call replaces the earlier value.
 */
public final class ChoiceCityModelInjector {
  public static void injectGson(ChoiceCityModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ChoiceCityModel instance, Application application) {
    instance.application = application;
  }
}
