package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MyLoveModel;
import com.google.gson.Gson;

/**
 * Writes MyLoveModel's injected fields directly; a later call replaces the earlier value.
 */
public final class MyLoveModelInjector {
  public static void injectGson(MyLoveModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MyLoveModel instance, Application application) {
    instance.mApplication = application;
  }
}
