/*
 * Static setters that write four shared dependencies into a ReleaseGoodsPresenter. The error
 * handler and application go into m-prefixed fields, and the image loader and app manager into
 * unprefixed ones.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ReleaseGoodsPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReleaseGoodsPresenterInjector {
  /**
   * The value is written as passed, null included; a null instance throws a NullPointerException.
   */
  public static void injectErrorHandler(
      ReleaseGoodsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      ReleaseGoodsPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(
      ReleaseGoodsPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      ReleaseGoodsPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
