package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MovementPictureModel;
import com.google.gson.Gson;

/**
 * Writes MovementPictureModel's injected fields directly; a later call replaces the earlier value.
 */
public final class MovementPictureModelInjector {
  public static void injectGson(MovementPictureModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MovementPictureModel instance, Application application) {
    instance.application = application;
  }
}
