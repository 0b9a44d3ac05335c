/*
 * Assigns four shared collaborators into a SpreeDetailPresenter's unprefixed fields, one static
 * method per field. Those fields must be public to be written from this package.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.SpreeDetailPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpreeDetailPresenterInjector {
  public static void setErrorHandler(
      SpreeDetailPresenter instance, RxErrorHandler errorHandler) {
    // Stores the handler with no check. A null presenter throws NullPointerException, and a null
    // handler is kept.
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(SpreeDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(SpreeDetailPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(SpreeDetailPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
