package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.PersonMovementModel;
import com.google.gson.Gson;

/**
 * Writes PersonMovementModel's injected fields directly; a later call replaces the earlier value.
 */
public final class PersonMovementModelInjector {
  public static void injectGson(PersonMovementModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PersonMovementModel instance, Application application) {
    instance.application = application;
  }
}
