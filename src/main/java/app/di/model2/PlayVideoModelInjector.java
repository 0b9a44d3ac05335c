package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.PlayVideoModel;
import com.google.gson.Gson;

/**
 * Writes PlayVideoModel's injected fields directly; a later call replaces the earlier value.
 */
public final class PlayVideoModelInjector {
  public static void injectGson(PlayVideoModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PlayVideoModel instance, Application application) {
    instance.application = application;
  }
}
