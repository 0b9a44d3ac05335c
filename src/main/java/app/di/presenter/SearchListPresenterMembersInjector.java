/*
 * Static setters that store an error handler, application, image loader and app manager into
 * unprefixed SearchListPresenter fields, one per method. Those fields must be public, since the
 * writes come from another package.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.SearchListPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchListPresenterMembersInjector {
  public static void injectErrorHandler(
      SearchListPresenter instance, RxErrorHandler errorHandler) {
    // Assigned unchecked; a later call replaces the earlier value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      SearchListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      SearchListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      SearchListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
