/*
 * Static setters that write the error handler, application, image loader and app manager into a
 * GoodsManagementPresenter, each into a field of the same name without an m prefix.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.GoodsManagementPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsManagementPresenterInjector {
  /**
   * The value is stored unchecked, null included; passing a null instance throws a
   * NullPointerException.
   */
  public static void injectErrorHandler(
      GoodsManagementPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      GoodsManagementPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      GoodsManagementPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      GoodsManagementPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
