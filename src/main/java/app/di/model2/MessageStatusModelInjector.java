package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MessageStatusModel;
import com.google.gson.Gson;

/**
 * Writes MessageStatusModel's injected fields directly; a later call replaces the earlier value.
 */
public final class MessageStatusModelInjector {
  public static void injectGson(MessageStatusModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MessageStatusModel instance, Application application) {
    instance.application = application;
  }
}
