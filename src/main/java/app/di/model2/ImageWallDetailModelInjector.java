package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ImageWallDetailModel;
import com.google.gson.Gson;

/**
 * Writes ImageWallDetailModel's injected fields directly; a later call replaces the earlier value.
 */
public final class ImageWallDetailModelInjector {
  public static void injectGson(ImageWallDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ImageWallDetailModel instance, Application application) {
    instance.application = application;
  }
}
