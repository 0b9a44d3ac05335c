/*
 * Static setters that each write one injected value straight into a field of an AboutPresenter.
 * The error handler goes into mErrorHandler, while the application, image loader and app manager
 * go into fields without that prefix.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.AboutPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutPresenterInjector {
  /**
   * Stores the value as given, null included; a null instance throws a NullPointerException.
   */
  public static void injectErrorHandler(
      AboutPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      AboutPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      AboutPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      AboutPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
