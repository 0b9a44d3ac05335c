package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MovementDetailModel;
import com.google.gson.Gson;

/**
 * Writes MovementDetailModel's injected fields directly; a later call replaces the earlier value.
 */
public final class MovementDetailModelInjector {
  public static void injectGson(MovementDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MovementDetailModel instance, Application application) {
    instance.application = application;
  }
}
