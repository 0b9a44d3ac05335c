package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SetLocationModel;
import com.google.gson.Gson;

/**
 * Writes SetLocationModel's injected fields directly; a later call replaces the earlier value.
 */
public final class SetLocationModelInjector {
  public static void injectGson(SetLocationModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SetLocationModel instance, Application application) {
    instance.application = application;
  }
}
