package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.TopicListModel;
import com.google.gson.Gson;

/**
 * Writes TopicListModel's injected fields directly; a later call replaces the earlier value.
 */
public final class TopicListModelInjector {
  public static void injectGson(TopicListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TopicListModel instance, Application application) {
    instance.application = application;
  }
}
