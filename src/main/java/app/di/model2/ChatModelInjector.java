package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ChatModel;
import com.google.gson.Gson;

/**
 * Writes ChatModel's injected fields directly; a later call replaces the earlier value.
 */
public final class ChatModelInjector {
  public static void injectGson(ChatModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ChatModel instance, Application application) {
    instance.application = application;
  }
}
