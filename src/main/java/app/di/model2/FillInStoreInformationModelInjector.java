package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.FillInStoreInformationModel;
import com.google.gson.Gson;

/**
 * Writes FillInStoreInformationModel's injected fields directly; a later call replaces the earlier value.
 */
public final class FillInStoreInformationModelInjector {
  public static void injectGson(FillInStoreInformationModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(FillInStoreInformationModel instance, Application application) {
    instance.application = application;
  }
}
