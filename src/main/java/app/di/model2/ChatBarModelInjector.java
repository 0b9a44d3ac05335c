package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ChatBarModel;
import com.google.gson.Gson;

/**
 * Writes ChatBarModel's injected fields directly; a later call replaces the earlier value.
 */
public final class ChatBarModelInjector {
  public static void injectGson(ChatBarModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ChatBarModel instance, Application application) {
    instance.application = application;
  }
}
