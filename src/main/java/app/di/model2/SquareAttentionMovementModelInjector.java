package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SquareAttentionMovementModel;
import com.google.gson.Gson;

/**
 * Writes SquareAttentionMovementModel's injected fields directly; a later call replaces the earlier value.
 */
public final class SquareAttentionMovementModelInjector {
  public static void injectGson(SquareAttentionMovementModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SquareAttentionMovementModel instance, Application application) {
    instance.application = application;
  }
}
