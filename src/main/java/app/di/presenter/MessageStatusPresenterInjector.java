/*
 * Static setters that write the error handler, Application, ImageLoader and AppManager into a
 * MessageStatusPresenter's m-prefixed public fields, replacing whatever each field held before.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MessageStatusPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageStatusPresenterInjector {
  public static void setErrorHandler(MessageStatusPresenter presenter,
      RxErrorHandler errorHandler) {
    // No check is made, so a null handler is stored and a null presenter raises
    // NullPointerException.
    presenter.mErrorHandler = errorHandler;
  }

  public static void setApplication(MessageStatusPresenter presenter,
      Application application) {
    presenter.mApplication = application;
  }

  public static void setImageLoader(MessageStatusPresenter presenter,
      ImageLoader imageLoader) {
    presenter.mImageLoader = imageLoader;
  }

  public static void setAppManager(MessageStatusPresenter presenter,
      AppManager appManager) {
    presenter.mAppManager = appManager;
  }
}
