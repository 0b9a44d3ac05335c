package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SquareMovementPictureListModel;
import com.google.gson.Gson;

/**
 * Writes SquareMovementPictureListModel's injected fields directly; a later call replaces the earlier value.
 */
public final class SquareMovementPictureListModelInjector {
  public static void injectGson(SquareMovementPictureListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SquareMovementPictureListModel instance, Application application) {
    instance.application = application;
  }
}
