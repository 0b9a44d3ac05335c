/*
 * Assigns the four collaborators of an ImpressionPresenter to its fields, one static method per
 * field, with no checks. Every field uses the m prefix, a repeated call overwrites its field, and
 * the calls can come in any order.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ImpressionPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ImpressionPresenterInjector {
  public static void injectApplication(ImpressionPresenter impressionPresenter, Application application) {
    impressionPresenter.mApplication = application;
  }

  /**
   * Named for the app manager but typed ImageLoader; the value lands in mImageLoader, and a null
   * argument clears it.
   */
  public static void injectAppManager(ImpressionPresenter impressionPresenter, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    impressionPresenter.mImageLoader = imageLoader;
  }

  /**
   * Overwrites mErrorHandler with whatever is passed, including null.
   */
  public static void injectErrorHandler(ImpressionPresenter impressionPresenter,
      RxErrorHandler errorHandler) {
    impressionPresenter.mErrorHandler = errorHandler;
  }

  /**
   * The com.jess.arms.integration.AppManager value is stored in mAppManager.
   */
  public static void injectAppRepository(ImpressionPresenter impressionPresenter, com.jess.arms.integration.AppManager imageLoader) {
    impressionPresenter.mAppManager = imageLoader;
  }
}
