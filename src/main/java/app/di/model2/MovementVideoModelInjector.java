package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MovementVideoModel;
import com.google.gson.Gson;

/**
 * Writes MovementVideoModel's injected fields directly; a later call replaces the earlier value.
 */
public final class MovementVideoModelInjector {
  public static void injectGson(MovementVideoModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MovementVideoModel instance, Application application) {
    instance.application = application;
  }
}
