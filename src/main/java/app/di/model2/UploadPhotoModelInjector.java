package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.UploadPhotoModel;
import com.google.gson.Gson;

/**
 * Writes UploadPhotoModel's injected fields directly; a later call replaces the earlier value.
 */
public final class UploadPhotoModelInjector {
  public static void injectGson(UploadPhotoModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(UploadPhotoModel instance, Application application) {
    instance.application = application;
  }
}
