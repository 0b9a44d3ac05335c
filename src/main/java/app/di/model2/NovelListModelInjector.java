package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.NovelListModel;
import com.google.gson.Gson;

/**
 * Writes NovelListModel's injected fields directly; a later call replaces the earlier value.
 */
public final class NovelListModelInjector {
  public static void injectGson(NovelListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NovelListModel instance, Application application) {
    instance.mApplication = application;
  }
}
