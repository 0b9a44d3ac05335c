package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ReportModel;
import com.google.gson.Gson;

/**
 * Writes ReportModel's injected fields directly; a later call replaces the earlier value.
 */
public final class ReportModelInjector {
  public static void injectGson(ReportModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ReportModel instance, Application application) {
    instance.application = application;
  }
}
