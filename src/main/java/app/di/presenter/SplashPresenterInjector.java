/*
 * Static setters that write the error handler, application, image loader and app manager into a
 * SplashPresenter's unprefixed fields, as called in that order by SplashPresenterFactory.get().
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.SplashPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenterInjector {
  /**
   * Stores whatever it is given, null included; a null instance throws a NullPointerException.
   */
  public static void injectErrorHandler(
      SplashPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      SplashPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      SplashPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      SplashPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
