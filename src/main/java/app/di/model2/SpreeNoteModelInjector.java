package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SpreeNoteModel;
import com.google.gson.Gson;

/**
 * Writes SpreeNoteModel's injected fields directly; a later call replaces the earlier value.
 */
public final class SpreeNoteModelInjector {
  public static void injectGson(SpreeNoteModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SpreeNoteModel instance, Application application) {
    instance.application = application;
  }
}
