/*
 * Writes the four framework dependencies of a PlayVideoPresenter via static methods, one field
 * each: mErrorHandler, application, imageLoader and appManager. Because the presenter lives in
 * another package, each of those fields must be public for these assignments to compile.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.PlayVideoPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlayVideoPresenterMembersInjector {
  /**
   * The value is assigned unchecked; null clears mErrorHandler.
   */
  public static void injectErrorHandler(
      PlayVideoPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      PlayVideoPresenter instance, Application application) {
    // Stored as given; a null instance throws NullPointerException.
    instance.application = application;
  }

  public static void injectImageLoader(
      PlayVideoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      PlayVideoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
