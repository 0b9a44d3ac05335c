package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.OpenLiveModel;
import com.google.gson.Gson;

/**
 * Writes OpenLiveModel's injected fields directly; a later call replaces the earlier value.
 */
public final class OpenLiveModelInjector {
  public static void injectGson(OpenLiveModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(OpenLiveModel instance, Application application) {
    instance.mApplication = application;
  }
}
