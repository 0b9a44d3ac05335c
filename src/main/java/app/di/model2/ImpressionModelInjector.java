package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ImpressionModel;
import com.google.gson.Gson;

/**
 * Writes ImpressionModel's injected fields directly; a later call replaces the earlier value.
 */
public final class ImpressionModelInjector {
  public static void injectGson(ImpressionModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ImpressionModel instance, Application application) {
    instance.application = application;
  }
}
