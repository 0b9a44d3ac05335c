package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.UserInfoListModel;
import com.google.gson.Gson;

/**
 * Writes UserInfoListModel's injected fields directly; a later call replaces the earlier value.
 */
public final class UserInfoListModelInjector {
  public static void injectGson(UserInfoListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(UserInfoListModel instance, Application application) {
    instance.application = application;
  }
}
