/*
 * Static setters that fill a constructed GiftPresenter's errorHandler, application, imageLoader
 * and appManager fields; those fields must be public because the presenter sits in a different
 * package.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.GiftPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GiftPresenterInjector {
  public static void setErrorHandler(GiftPresenter presenter, RxErrorHandler errorHandler) {
    // Each call replaces the previous value, so calling it twice keeps only the second handler.
    presenter.errorHandler = errorHandler;
  }

  public static void setApplication(GiftPresenter presenter, Application application) {
    presenter.application = application;
  }

  public static void setImageLoader(GiftPresenter presenter, ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }

  public static void setAppManager(GiftPresenter presenter, AppManager appManager) {
    presenter.appManager = appManager;
  }
}
