package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.EmojiModel;
import com.google.gson.Gson;

/**
 * Writes EmojiModel's injected fields directly; a later call replaces the earlier value.
 */
public final class EmojiModelInjector {
  public static void injectGson(EmojiModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(EmojiModel instance, Application application) {
    instance.application = application;
  }
}
