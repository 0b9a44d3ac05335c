/*
 * Static setters that place an RxErrorHandler, Application, ImageLoader and AppManager into the
 * fields of an already built CommentBarPresenter; each works independently of the others, so the
 * caller picks the order.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.CommentBarPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentBarPresenterInjector {
  public static void setErrorHandler(CommentBarPresenter presenter,
      RxErrorHandler errorHandler) {
    // A null presenter fails here with NullPointerException, while a null handler is simply
    // stored.
    presenter.errorHandler = errorHandler;
  }

  public static void setApplication(CommentBarPresenter presenter, Application application) {
    presenter.application = application;
  }

  public static void setImageLoader(CommentBarPresenter presenter, ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }

  public static void setAppManager(CommentBarPresenter presenter, AppManager appManager) {
    presenter.appManager = appManager;
  }
}
