package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ImageWallModel;
import com.google.gson.Gson;

/**
 * Writes ImageWallModel's injected fields directly; a later call replaces the earlier value.
 */
public final class ImageWallModelInjector {
  public static void injectGson(ImageWallModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ImageWallModel instance, Application application) {
    instance.application = application;
  }
}
