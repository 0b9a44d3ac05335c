package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MoreReplayModel;
import com.google.gson.Gson;

/**
 * Writes MoreReplayModel's injected fields directly; a later call replaces the earlier value.
 */
public final class MoreReplayModelInjector {
  public static void injectGson(MoreReplayModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MoreReplayModel instance, Application application) {
    instance.application = application;
  }
}
