package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MyAttentionModel;
import com.google.gson.Gson;

/**
 * Writes MyAttentionModel's injected fields directly; a later call replaces the earlier value.
 */
public final class MyAttentionModelInjector {
  public static void injectGson(MyAttentionModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MyAttentionModel instance, Application application) {
    instance.application = application;
  }
}
