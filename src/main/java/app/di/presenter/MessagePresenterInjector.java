/*
 * Sets the four collaborators of a MessagePresenter by direct field assignment, one static method
 * per field, with no validation. The calls are independent, can run in any order, and overwrite
 * earlier values.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MessagePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenterInjector {
  public static void injectApplication(MessagePresenter messagePresenter, Application application) {
    messagePresenter.mApplication = application;
  }

  /**
   * Here the ImageLoader value goes into mImageLoader.
   */
  public static void injectAppManager(MessagePresenter messagePresenter, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    messagePresenter.mImageLoader = imageLoader;
  }

  /**
   * Replaces mErrorHandler; passing null leaves the presenter without an error handler.
   */
  public static void injectErrorHandler(MessagePresenter messagePresenter, RxErrorHandler errorHandler) {
    messagePresenter.mErrorHandler = errorHandler;
  }

  /**
   * The AppManager is stored in mAppManager, the field named after the parameter.
   */
  public static void injectAppRepository(MessagePresenter messagePresenter, com.jess.arms.integration.AppManager mAppManager) {
    messagePresenter.mAppManager = mAppManager;
  }
}
