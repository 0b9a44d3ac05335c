package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ApprovalStatusModel;
import com.google.gson.Gson;

/**
 * Writes ApprovalStatusModel's injected fields directly; a later call replaces the earlier value.
 */
public final class ApprovalStatusModelInjector {
  public static void injectGson(ApprovalStatusModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ApprovalStatusModel instance, Application application) {
    instance.application = application;
  }
}
