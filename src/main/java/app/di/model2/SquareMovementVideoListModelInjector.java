package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SquareMovementVideoListModel;
import com.google.gson.Gson;

/**
 * Writes SquareMovementVideoListModel's injected fields directly; a later call replaces the earlier value.
 */
public final class SquareMovementVideoListModelInjector {
  public static void injectGson(SquareMovementVideoListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SquareMovementVideoListModel instance, Application application) {
    instance.application = application;
  }
}
