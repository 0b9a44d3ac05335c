/*
 * Field setters for a SquareMovementVideoListPresenter, each a single assignment applied to an
 * existing instance; the Application goes into mApplication and the ImageLoader into imageLoader,
 * kept apart from appManager, and a null argument is stored unchanged.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.SquareMovementVideoListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SquareMovementVideoListPresenterInjector {
  /**
   * The com.jess.arms.integration.AppManager argument is stored in appManager.
   */
  public static void injectAppManager(SquareMovementVideoListPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(SquareMovementVideoListPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(SquareMovementVideoListPresenter instance,
      RxErrorHandler errorHandler) {
    // A null instance makes this or any other setter throw NullPointerException without assigning
    // anything.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(SquareMovementVideoListPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
