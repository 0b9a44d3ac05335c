package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MyBookModel;
import com.google.gson.Gson;

/**
 * Writes MyBookModel's injected fields directly; a later call replaces the earlier value.
 */
public final class MyBookModelInjector {
  public static void injectGson(MyBookModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MyBookModel instance, Application application) {
    instance.application = application;
  }
}
