package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.OtherLiveEndModel;
import com.google.gson.Gson;

/**
 * Writes OtherLiveEndModel's injected fields directly; a later call replaces the earlier value.
 */
public final class OtherLiveEndModelInjector {
  public static void injectGson(OtherLiveEndModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(OtherLiveEndModel instance, Application application) {
    instance.application = application;
  }
}
