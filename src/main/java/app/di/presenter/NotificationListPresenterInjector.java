/*
 * Static setters that write the error handler, application, image loader and app manager into a
 * NotificationListPresenter, each into a field of the same name without an m prefix.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.NotificationListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NotificationListPresenterInjector {
  /**
   * No checks are made: a null value is stored as given, and a null instance throws a
   * NullPointerException.
   */
  public static void injectErrorHandler(
      NotificationListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      NotificationListPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      NotificationListPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      NotificationListPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
