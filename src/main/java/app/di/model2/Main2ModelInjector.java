package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.Main2Model;
import com.google.gson.Gson;

/**
 * Writes Main2Model's injected fields directly; a later call replaces the earlier value.
 */
public final class Main2ModelInjector {
  public static void injectGson(Main2Model instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(Main2Model instance, Application application) {
    instance.application = application;
  }
}
