package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.NovelChapterListModel;
import com.google.gson.Gson;

/**
 * Writes NovelChapterListModel's injected fields directly; a later call replaces the earlier value.
 */
public final class NovelChapterListModelInjector {
  public static void injectGson(NovelChapterListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NovelChapterListModel instance, Application application) {
    instance.mApplication = application;
  }
}
