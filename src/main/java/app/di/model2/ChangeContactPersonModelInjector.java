package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ChangeContactPersonModel;
import com.google.gson.Gson;

/**
 * Writes ChangeContactPersonModel's injected fields directly; a later call replaces the earlier value.
 */
public final class ChangeContactPersonModelInjector {
  public static void injectGson(ChangeContactPersonModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ChangeContactPersonModel instance, Application application) {
    instance.application = application;
  }
}
