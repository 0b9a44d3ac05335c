package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MessageModel;
import com.google.gson.Gson;

/**
 * Writes MessageModel's injected fields directly; a later call replaces the earlier value.
 */
public final class MessageModelInjector {
  public static void injectGson(MessageModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MessageModel instance, Application application) {
    instance.application = application;
  }
}
