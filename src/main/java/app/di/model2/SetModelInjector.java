package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SetModel;
import com.google.gson.Gson;

/**
 * Writes SetModel's injected fields directly; a later call replaces the earlier value.
 */
public final class SetModelInjector {
  public static void injectGson(SetModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SetModel instance, Application application) {
    instance.application = application;
  }
}
