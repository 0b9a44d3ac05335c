package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.Test1Model;
import com.google.gson.Gson;

/**
 * Writes Test1Model's injected fields directly; a later call replaces the earlier value.
 */
public final class Test1ModelInjector {
  public static void injectGson(Test1Model instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(Test1Model instance, Application application) {
    instance.application = application;
  }
}
