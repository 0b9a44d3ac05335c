package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SetPasswordModel;
import com.google.gson.Gson;

/**
 * Writes SetPasswordModel's injected fields directly; a later call replaces the earlier value.
 */
public final class SetPasswordModelInjector {
  public static void injectGson(SetPasswordModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SetPasswordModel instance, Application application) {
    instance.application = application;
  }
}
