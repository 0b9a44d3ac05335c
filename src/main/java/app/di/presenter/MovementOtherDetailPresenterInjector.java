/*
 * Copies an error handler, application, image loader and app manager into a
 * MovementOtherDetailPresenter's unprefixed fields, each through its own static method. Those
 * fields must stay public, because the presenter lives in another package.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MovementOtherDetailPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MovementOtherDetailPresenterInjector {
  public static void setErrorHandler(
      MovementOtherDetailPresenter instance, RxErrorHandler errorHandler) {
    // Direct assignment with no check. Calling it again replaces the previously stored handler.
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(MovementOtherDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(MovementOtherDetailPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(MovementOtherDetailPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
