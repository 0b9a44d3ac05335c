package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SearchListModel;
import com.google.gson.Gson;

/**
 * Writes SearchListModel's injected fields directly; a later call replaces the earlier value.
 */
public final class SearchListModelInjector {
  public static void injectGson(SearchListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SearchListModel instance, Application application) {
    instance.application = application;
  }
}
