/*
 * Static setters that fill an already built ApprovalStatusPresenter's appManager, application,
 * mErrorHandler and imageLoader fields; each is a single assignment with no checks, so the caller
 * picks the order, a repeated call overwrites the field and a null argument is stored as given.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ApprovalStatusPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApprovalStatusPresenterInjector {
  /**
   * Stores the com.jess.arms.integration.AppManager argument in appManager.
   */
  public static void injectAppManager(ApprovalStatusPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ApprovalStatusPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(ApprovalStatusPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * Fills imageLoader, a field separate from appManager; a null instance throws
   * NullPointerException before anything is stored.
   */
  public static void injectImageLoader(ApprovalStatusPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
