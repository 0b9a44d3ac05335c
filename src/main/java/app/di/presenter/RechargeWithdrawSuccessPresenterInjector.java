/*
 * Assigns the collaborators of a RechargeWithdrawSuccessPresenter directly to its fields, one
 * static method per field and without checks. The field names mix styles, with only mApplication
 * and mErrorHandler prefixed, so each method's body is the reference for where a value lands.
 * Calls are independent and overwrite earlier values.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.RechargeWithdrawSuccessPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargeWithdrawSuccessPresenterInjector {
  public static void injectApplication(
      RechargeWithdrawSuccessPresenter rechargeWithdrawSuccessPresenter, Application application) {
    rechargeWithdrawSuccessPresenter.mApplication = application;
  }

  /**
   * Named for the app manager but typed ImageLoader; the value goes into imageLoader.
   */
  public static void injectAppManager(RechargeWithdrawSuccessPresenter rechargeWithdrawSuccessPresenter,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    rechargeWithdrawSuccessPresenter.imageLoader = imageLoader;
  }

  /**
   * The presenter keeps its error handler in mErrorHandler.
   */
  public static void injectErrorHandler(RechargeWithdrawSuccessPresenter rechargeWithdrawSuccessPresenter,
      RxErrorHandler rxErrorHandler) {
    rechargeWithdrawSuccessPresenter.mErrorHandler = rxErrorHandler;
  }

  /**
   * The AppManager goes into appManager, though the parameter is named mAppManager.
   */
  public static void injectAppRepository(RechargeWithdrawSuccessPresenter rechargeWithdrawSuccessPresenter,
      com.jess.arms.integration.AppManager mAppManager) {
    rechargeWithdrawSuccessPresenter.appManager = mAppManager;
  }
}
