package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ForgetPasswordModel;
import com.google.gson.Gson;

/**
 * Writes ForgetPasswordModel's injected fields directly; a later call replaces the earlier value.
 */
public final class ForgetPasswordModelInjector {
  public static void injectGson(ForgetPasswordModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ForgetPasswordModel instance, Application application) {
    instance.application = application;
  }
}
