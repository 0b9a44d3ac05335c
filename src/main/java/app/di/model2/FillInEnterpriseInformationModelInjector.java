package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.FillInEnterpriseInformationModel;
import com.google.gson.Gson;

/**
 * Writes FillInEnterpriseInformationModel's injected fields directly; a later call replaces the earlier value.
 */
public final class FillInEnterpriseInformationModelInjector {
  public static void injectGson(FillInEnterpriseInformationModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(FillInEnterpriseInformationModel instance, Application application) {
    instance.application = application;
  }
}
