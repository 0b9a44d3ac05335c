package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.NovelDetailModel;
import com.google.gson.Gson;

/**
 * Writes NovelDetailModel's injected fields directly; a later call replaces the earlier value.
 */
public final class NovelDetailModelInjector {
  public static void injectGson(NovelDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NovelDetailModel instance, Application application) {
    instance.mApplication = application;
  }
}
