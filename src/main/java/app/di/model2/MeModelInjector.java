package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MeModel;
import com.google.gson.Gson;

/**
 * Writes MeModel's injected fields directly; a later call replaces the earlier value.
 */
public final class MeModelInjector {
  public static void injectGson(MeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MeModel instance, Application application) {
    instance.application = application;
  }
}
