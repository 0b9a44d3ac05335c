package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.BankRechargeWithdrawModel;
import com.google.gson.Gson;

/**
 * Writes BankRechargeWithdrawModel's injected fields directly; a later call replaces the earlier value.
 */
public final class BankRechargeWithdrawModelInjector {
  public static void injectGson(BankRechargeWithdrawModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BankRechargeWithdrawModel instance, Application application) {
    instance.application = application;
  }
}
