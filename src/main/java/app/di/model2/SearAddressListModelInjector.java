package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SearAddressListModel;
import com.google.gson.Gson;

/**
 * Writes SearAddressListModel's injected fields directly; a later call replaces the earlier value.
 */
public final class SearAddressListModelInjector {
  public static void injectGson(SearAddressListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SearAddressListModel instance, Application application) {
    instance.application = application;
  }
}
