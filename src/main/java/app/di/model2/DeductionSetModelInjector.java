package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.DeductionSetModel;
import com.google.gson.Gson;

/**
 * Writes DeductionSetModel's injected fields directly; a later call replaces the earlier value.
 */
public final class DeductionSetModelInjector {
  public static void injectGson(DeductionSetModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(DeductionSetModel instance, Application application) {
    instance.application = application;
  }
}
