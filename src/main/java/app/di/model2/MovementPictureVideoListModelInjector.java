package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MovementPictureVideoListModel;
import com.google.gson.Gson;

/**
 * Writes MovementPictureVideoListModel's injected fields directly; a later call replaces the earlier value.
 */
public final class MovementPictureVideoListModelInjector {
  public static void injectGson(MovementPictureVideoListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MovementPictureVideoListModel instance, Application application) {
    instance.application = application;
  }
}
