package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.LivingModel;
import com.google.gson.Gson;

/**
 * Writes LivingModel's injected fields directly; a later call replaces the earlier value.
 */
public final class LivingModelInjector {
  public static void injectGson(LivingModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LivingModel instance, Application application) {
    instance.application = application;
  }
}
