/*
 * Assigns an error handler, application, image loader and app manager into a
 * BuyerCenterOrderPresenter's m-prefixed fields, one static method per field. Each target field
 * must be public, since the presenter lives in another package.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.BuyerCenterOrderPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyerCenterOrderPresenterInjector {
  public static void setErrorHandler(
      BuyerCenterOrderPresenter instance, RxErrorHandler errorHandler) {
    // Plain assignment with no null check. A null presenter throws NullPointerException, and a
    // null handler is stored unchanged.
    instance.mErrorHandler = errorHandler;
  }

  public static void setApplication(
      BuyerCenterOrderPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(
      BuyerCenterOrderPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void setAppManager(BuyerCenterOrderPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
