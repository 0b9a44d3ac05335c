package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.LiveDynamicModel;
import com.google.gson.Gson;

/**
 * Writes LiveDynamicModel's injected fields directly; a later call replaces the earlier value.
 */
public final class LiveDynamicModelInjector {
  public static void injectGson(LiveDynamicModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LiveDynamicModel instance, Application application) {
    instance.application = application;
  }
}
