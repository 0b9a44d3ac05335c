/*
 * Static setters that write the error handler, application, image loader and app manager into a
 * BindingPresenter, each into its own m-prefixed field.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.BindingPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindingPresenterInjector {
  /**
   * Neither argument is checked: a null instance throws a NullPointerException, and a null value
   * is stored as it is.
   */
  public static void injectErrorHandler(
      BindingPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      BindingPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(
      BindingPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(
      BindingPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
