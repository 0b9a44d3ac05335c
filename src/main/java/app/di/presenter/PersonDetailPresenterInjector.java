/*
 * Static setters that put four shared dependencies into a PersonDetailPresenter. The error handler
 * and application use m-prefixed fields, while the image loader and app manager use unprefixed
 * ones.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.PersonDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonDetailPresenterInjector {
  /**
   * Stores the value unchecked; a null instance throws a NullPointerException.
   */
  public static void injectErrorHandler(
      PersonDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      PersonDetailPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(
      PersonDetailPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      PersonDetailPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
