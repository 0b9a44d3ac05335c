package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MessageLockModel;
import com.google.gson.Gson;

/**
 * Writes MessageLockModel's injected fields directly; a later call replaces the earlier value.
 */
public final class MessageLockModelInjector {
  public static void injectGson(MessageLockModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MessageLockModel instance, Application application) {
    instance.application = application;
  }
}
