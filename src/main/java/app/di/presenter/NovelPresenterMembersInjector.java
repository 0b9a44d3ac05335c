/*
 * Four static setters that write an error handler, application, image loader and app manager into
 * unprefixed NovelPresenter fields. Direct assignment from this package requires those fields to
 * be public.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.NovelPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NovelPresenterMembersInjector {
  public static void injectErrorHandler(
      NovelPresenter instance, RxErrorHandler errorHandler) {
    // No null check; a repeated call overwrites the stored handler.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      NovelPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      NovelPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      NovelPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
