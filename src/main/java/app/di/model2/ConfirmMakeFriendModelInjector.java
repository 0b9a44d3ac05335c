package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ConfirmMakeFriendModel;
import com.google.gson.Gson;

/**
 * Writes ConfirmMakeFriendModel's injected fields directly; a later call replaces the earlier value.
 */
public final class ConfirmMakeFriendModelInjector {
  public static void injectGson(ConfirmMakeFriendModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ConfirmMakeFriendModel instance, Application application) {
    instance.application = application;
  }
}
