/*
 * Provides one static setter for each of four SquareAttentionMovementPresenter dependencies,
 * writing errorHandler, application, imageLoader and appManager directly. Cross-package writes
 * like these need the fields to be public.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.SquareAttentionMovementPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SquareAttentionMovementPresenterMembersInjector {
  public static void injectErrorHandler(
      SquareAttentionMovementPresenter instance, RxErrorHandler errorHandler) {
    // No null check is made; passing null stores null, and a second call overwrites the earlier
    // value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      SquareAttentionMovementPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      SquareAttentionMovementPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      SquareAttentionMovementPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
