package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.HelpAndFeedbackModel;
import com.google.gson.Gson;

/**
 * Writes HelpAndFeedbackModel's injected fields directly; a later call replaces the earlier value.
 */
public final class HelpAndFeedbackModelInjector {
  public static void injectGson(HelpAndFeedbackModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HelpAndFeedbackModel instance, Application application) {
    instance.application = application;
  }
}
