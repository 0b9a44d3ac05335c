package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MovementOtherDetailModel;
import com.google.gson.Gson;

/**
 * Writes MovementOtherDetailModel's injected fields directly; a later call replaces the earlier value.
 */
public final class MovementOtherDetailModelInjector {
  public static void injectGson(MovementOtherDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MovementOtherDetailModel instance, Application application) {
    instance.application = application;
  }
}
