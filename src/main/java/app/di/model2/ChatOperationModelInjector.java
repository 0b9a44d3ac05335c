package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ChatOperationModel;
import com.google.gson.Gson;

/**
 * Writes ChatOperationModel's injected fields directly; a later call replaces the earlier value.
 */
public final class ChatOperationModelInjector {
  public static void injectGson(ChatOperationModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ChatOperationModel instance, Application application) {
    instance.application = application;
  }
}
