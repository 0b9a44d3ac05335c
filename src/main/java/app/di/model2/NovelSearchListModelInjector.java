package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.NovelSearchListModel;
import com.google.gson.Gson;

/**
 * Writes NovelSearchListModel's injected fields directly; a later call replaces the earlier value.
 */
public final class NovelSearchListModelInjector {
  public static void injectGson(NovelSearchListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NovelSearchListModel instance, Application application) {
    instance.mApplication = application;
  }
}
