package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.VerifyIdentidyModel;
import com.google.gson.Gson;

/**
 * Writes VerifyIdentidyModel's injected fields directly; a later call replaces the earlier value.
 */
public final class VerifyIdentidyModelInjector {
  public static void injectGson(VerifyIdentidyModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(VerifyIdentidyModel instance, Application application) {
    instance.application = application;
  }
}
