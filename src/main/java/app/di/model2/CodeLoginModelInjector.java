package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.CodeLoginModel;
import com.google.gson.Gson;

/**
 * Writes CodeLoginModel's injected fields directly; a later call replaces the earlier value.
 */
public final class CodeLoginModelInjector {
  public static void injectGson(CodeLoginModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CodeLoginModel instance, Application application) {
    instance.application = application;
  }
}
