package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.LiveAgreementModel;
import com.google.gson.Gson;

/**
 * Writes LiveAgreementModel's injected fields directly; a later call replaces the earlier value.
 */
public final class LiveAgreementModelInjector {
  public static void injectGson(LiveAgreementModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LiveAgreementModel instance, Application application) {
    instance.application = application;
  }
}
