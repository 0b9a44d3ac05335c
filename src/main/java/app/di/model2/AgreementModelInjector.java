package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.AgreementModel;
import com.google.gson.Gson;

/**
 * Writes AgreementModel's injected fields directly; a later call replaces the earlier value.
 */
public final class AgreementModelInjector {
  public static void injectGson(AgreementModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AgreementModel instance, Application application) {
    instance.application = application;
  }
}
