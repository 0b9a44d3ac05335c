package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.Test2Model;
import com.google.gson.Gson;

/**
 * Writes Test2Model's injected fields directly; a later call replaces the earlier value.
 */
public final class Test2ModelInjector {
  public static void injectGson(Test2Model instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(Test2Model instance, Application application) {
    instance.application = application;
  }
}
