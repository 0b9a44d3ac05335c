package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ApplyFriendsModel;
import com.google.gson.Gson;

/**
 * Writes ApplyFriendsModel's injected fields directly; a later call replaces the earlier value.
 */
public final class ApplyFriendsModelInjector {
  public static void injectGson(ApplyFriendsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ApplyFriendsModel instance, Application application) {
    instance.application = application;
  }
}
