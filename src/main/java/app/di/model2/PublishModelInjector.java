package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.PublishModel;
import com.google.gson.Gson;

/**
 * Writes PublishModel's injected fields directly; a later call replaces the earlier value.
 */
public final class PublishModelInjector {
  public static void injectGson(PublishModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PublishModel instance, Application application) {
    instance.application = application;
  }
}
