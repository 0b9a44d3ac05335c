package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MovementVideoListModel;
import com.google.gson.Gson;

/**
 * Writes MovementVideoListModel's injected fields directly; a later call replaces the earlier value.
 */
public final class MovementVideoListModelInjector {
  public static void injectGson(MovementVideoListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MovementVideoListModel instance, Application application) {
    instance.application = application;
  }
}
