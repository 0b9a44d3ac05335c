package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.PersonalDataModel;
import com.google.gson.Gson;

/**
 * Writes PersonalDataModel's injected fields directly; a later call replaces the earlier value.
 */
public final class PersonalDataModelInjector {
  public static void injectGson(PersonalDataModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PersonalDataModel instance, Application application) {
    instance.application = application;
  }
}
