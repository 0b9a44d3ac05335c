package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MovementTextModel;
import com.google.gson.Gson;

/**
 * Writes MovementTextModel's injected fields directly; a later call replaces the earlier value.
 */
public final class MovementTextModelInjector {
  public static void injectGson(MovementTextModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MovementTextModel instance, Application application) {
    instance.application = application;
  }
}
