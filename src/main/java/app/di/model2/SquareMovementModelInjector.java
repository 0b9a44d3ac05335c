package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SquareMovementModel;
import com.google.gson.Gson;

/**
 * Writes SquareMovementModel's injected fields directly; a later call replaces the earlier value.
 */
public final class SquareMovementModelInjector {
  public static void injectGson(SquareMovementModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SquareMovementModel instance, Application application) {
    instance.application = application;
  }
}
