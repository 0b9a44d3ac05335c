package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.NovelTypeListModel;
import com.google.gson.Gson;

/**
 * Writes NovelTypeListModel's injected fields directly; a later call replaces the earlier value.
 */
public final class NovelTypeListModelInjector {
  public static void injectGson(NovelTypeListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NovelTypeListModel instance, Application application) {
    instance.mApplication = application;
  }
}
