/*
 * Sets an error handler, application, image loader and app manager on a
 * GoodsPutawayStatusPresenter by direct field assignment, one static method each. The unprefixed
 * target fields must remain public for code in this package to reach them.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.GoodsPutawayStatusPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsPutawayStatusPresenterInjector {
  public static void setErrorHandler(
      GoodsPutawayStatusPresenter instance, RxErrorHandler errorHandler) {
    // No validation: a null presenter throws NullPointerException, and a null value is simply
    // stored.
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(
      GoodsPutawayStatusPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(GoodsPutawayStatusPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(GoodsPutawayStatusPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
