/*
 * Static setters, called by TAShopPresenterFactory.get(), that write the four shared dependencies
 * into the m-prefixed fields of a TAShopPresenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.TAShopPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TAShopPresenterInjector {
  /**
   * Writes the value unchecked, so null is stored as is; a null instance throws a
   * NullPointerException.
   */
  public static void injectErrorHandler(
      TAShopPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      TAShopPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(
      TAShopPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(
      TAShopPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
