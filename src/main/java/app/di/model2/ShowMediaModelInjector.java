package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ShowMediaModel;
import com.google.gson.Gson;

/**
 * Writes ShowMediaModel's injected fields directly; a later call replaces the earlier value.
 */
public final class ShowMediaModelInjector {
  public static void injectGson(ShowMediaModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ShowMediaModel instance, Application application) {
    instance.application = application;
  }
}
