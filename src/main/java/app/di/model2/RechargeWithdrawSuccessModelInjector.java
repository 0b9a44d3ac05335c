package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.RechargeWithdrawSuccessModel;
import com.google.gson.Gson;

/**
 * Writes RechargeWithdrawSuccessModel's injected fields directly; a later call replaces the earlier value.
 */
public final class RechargeWithdrawSuccessModelInjector {
  public static void injectGson(RechargeWithdrawSuccessModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(RechargeWithdrawSuccessModel instance, Application application) {
    instance.application = application;
  }
}
