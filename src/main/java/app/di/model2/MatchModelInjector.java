package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MatchModel;
import com.google.gson.Gson;

/**
 * Writes MatchModel's injected fields directly; a later call replaces the earlier value.
 */
public final class MatchModelInjector {
  public static void injectGson(MatchModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MatchModel instance, Application application) {
    instance.application = application;
  }
}
