package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.AddOrEditAddressModel;
import com.google.gson.Gson;

/**
 * Writes AddOrEditAddressModel's injected fields directly; a later call replaces the earlier value.
 */
public final class AddOrEditAddressModelInjector {
  public static void injectGson(AddOrEditAddressModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AddOrEditAddressModel instance, Application application) {
    instance.application = application;
  }
}
