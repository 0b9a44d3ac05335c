package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SearchAllModel;
import com.google.gson.Gson;

/**
 * Writes SearchAllModel's injected fields directly; a later call replaces the earlier value.
 */
public final class SearchAllModelInjector {
  public static void injectGson(SearchAllModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SearchAllModel instance, Application application) {
    instance.application = application;
  }
}
