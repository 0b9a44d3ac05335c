/*
 * Writes the four collaborators of an OrderDetailsPresenter into its m-prefixed fields, one static
 * method per field. The methods share no state, do no checks, and overwrite on repeat calls, so
 * the order of calls does not matter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.OrderDetailsPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailsPresenterInjector {
  public static void injectApplication(OrderDetailsPresenter orderDetailsPresenter,
      Application application) {
    orderDetailsPresenter.mApplication = application;
  }

  /**
   * This method fills mImageLoader; injectAppRepository fills mAppManager.
   */
  public static void injectAppManager(OrderDetailsPresenter orderDetailsPresenter,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    orderDetailsPresenter.mImageLoader = imageLoader;
  }

  /**
   * Replaces mErrorHandler with the given handler; a null argument clears it.
   */
  public static void injectErrorHandler(OrderDetailsPresenter orderDetailsPresenter,
      RxErrorHandler errorHandler) {
    orderDetailsPresenter.mErrorHandler = errorHandler;
  }

  /**
   * Although the parameter is named imageLoader, its type is AppManager, and a null argument
   * clears the field.
   */
  public static void injectAppRepository(OrderDetailsPresenter orderDetailsPresenter,
      com.jess.arms.integration.AppManager imageLoader) {
    orderDetailsPresenter.mAppManager = imageLoader;
  }
}
