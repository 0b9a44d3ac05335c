package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.UploadCardModel;
import com.google.gson.Gson;

/**
 * Writes UploadCardModel's injected fields directly; a later call replaces the earlier value.
 */
public final class UploadCardModelInjector {
  public static void injectGson(UploadCardModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(UploadCardModel instance, Application application) {
    instance.application = application;
  }
}
