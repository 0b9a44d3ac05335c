package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.AudioVideoCommunicationModel;
import com.google.gson.Gson;

/**
 * Writes AudioVideoCommunicationModel's injected fields directly; a later call replaces the earlier value.
 */
public final class AudioVideoCommunicationModelInjector {
  public static void injectGson(AudioVideoCommunicationModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AudioVideoCommunicationModel instance, Application application) {
    instance.application = application;
  }
}
