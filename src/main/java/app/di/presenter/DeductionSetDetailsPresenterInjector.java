/*
 * Static setters that place the four shared dependencies into a DeductionSetDetailsPresenter. The
 * error handler and application go into m-prefixed fields; the image loader and app manager go
 * into fields without that prefix.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.DeductionSetDetailsPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeductionSetDetailsPresenterInjector {
  /**
   * Writes the value as passed, null included; a null instance throws a NullPointerException.
   */
  public static void injectErrorHandler(
      DeductionSetDetailsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      DeductionSetDetailsPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(
      DeductionSetDetailsPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      DeductionSetDetailsPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
