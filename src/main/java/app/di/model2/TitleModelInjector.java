package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.TitleModel;
import com.google.gson.Gson;

/**
 * Writes TitleModel's injected fields directly; a later call replaces the earlier value.
 */
public final class TitleModelInjector {
  public static void injectGson(TitleModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TitleModel instance, Application application) {
    instance.application = application;
  }
}
