package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.CameraModel;
import com.google.gson.Gson;

/**
 * Writes CameraModel's injected fields directly; a later call replaces the earlier value.
 */
public final class CameraModelInjector {
  public static void injectGson(CameraModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CameraModel instance, Application application) {
    instance.application = application;
  }
}
