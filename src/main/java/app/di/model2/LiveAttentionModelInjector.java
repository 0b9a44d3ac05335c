package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.LiveAttentionModel;
import com.google.gson.Gson;

/**
 * Writes LiveAttentionModel's injected fields directly; a later call replaces the earlier value.
 */
public final class LiveAttentionModelInjector {
  public static void injectGson(LiveAttentionModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LiveAttentionModel instance, Application application) {
    instance.application = application;
  }
}
