package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.NovelModel;
import com.google.gson.Gson;

/**
 * Writes NovelModel's injected fields directly; a later call replaces the earlier value.
 */
public final class NovelModelInjector {
  public static void injectGson(NovelModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NovelModel instance, Application application) {
    instance.mApplication = application;
  }
}
