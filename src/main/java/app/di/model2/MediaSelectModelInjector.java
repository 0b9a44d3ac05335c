package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MediaSelectModel;
import com.google.gson.Gson;

/**
 * Writes MediaSelectModel's injected fields directly; a later call replaces the earlier value.
 */
public final class MediaSelectModelInjector {
  public static void injectGson(MediaSelectModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MediaSelectModel instance, Application application) {
    instance.application = application;
  }
}
