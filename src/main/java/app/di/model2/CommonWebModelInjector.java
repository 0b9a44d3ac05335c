package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.CommonWebModel;
import com.google.gson.Gson;

/**
 * Writes CommonWebModel's injected fields directly; a later call replaces the earlier value.
 */
public final class CommonWebModelInjector {
  public static void injectGson(CommonWebModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CommonWebModel instance, Application application) {
    instance.application = application;
  }
}
