package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.GoodsPutawayStatusModel;
import com.google.gson.Gson;

/**
 * Writes GoodsPutawayStatusModel's injected fields directly; a later call replaces the earlier value.
 */
public final class GoodsPutawayStatusModelInjector {
  public static void injectGson(GoodsPutawayStatusModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(GoodsPutawayStatusModel instance, Application application) {
    instance.application = application;
  }
}
