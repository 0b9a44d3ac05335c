/*
 * Static setters that write the four shared dependencies into the m-prefixed fields of a
 * LiveMainPresenter. The method names carry the same M prefix as the fields they write, for
 * example injectMErrorHandler sets mErrorHandler.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.LiveMainPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveMainPresenterInjector {
  /**
   * Assigns the value unchecked, so null is stored as is; a null instance throws a
   * NullPointerException.
   */
  public static void injectMErrorHandler(
      LiveMainPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      LiveMainPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      LiveMainPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      LiveMainPresenter instance,
      com.jess.arms.integration.AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
