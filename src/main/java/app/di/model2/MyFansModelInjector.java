package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MyFansModel;
import com.google.gson.Gson;

/**
 * Writes MyFansModel's injected fields directly; a later call replaces the earlier value.
 */
public final class MyFansModelInjector {
  public static void injectGson(MyFansModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MyFansModel instance, Application application) {
    instance.mApplication = application;
  }
}
