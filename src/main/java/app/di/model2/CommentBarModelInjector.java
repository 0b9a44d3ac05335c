package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.CommentBarModel;
import com.google.gson.Gson;

/**
 * Writes CommentBarModel's injected fields directly; a later call replaces the earlier value.
 */
public final class CommentBarModelInjector {
  public static void injectGson(CommentBarModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CommentBarModel instance, Application application) {
    instance.application = application;
  }
}
