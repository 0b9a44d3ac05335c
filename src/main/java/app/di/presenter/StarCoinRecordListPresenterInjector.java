/*
 * Static setters that store an error handler, Application, ImageLoader and AppManager in a
 * StarCoinRecordListPresenter. The error handler and Application go into m-prefixed fields, and
 * the other two into unprefixed ones.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.StarCoinRecordListPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StarCoinRecordListPresenterInjector {
  public static void setErrorHandler(StarCoinRecordListPresenter presenter,
      RxErrorHandler errorHandler) {
    // Overwrites any previous handler; a null presenter throws NullPointerException before
    // anything is written.
    presenter.mErrorHandler = errorHandler;
  }

  public static void setApplication(StarCoinRecordListPresenter presenter,
      Application application) {
    presenter.mApplication = application;
  }

  public static void setImageLoader(StarCoinRecordListPresenter presenter,
      ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }

  /**
   * The AppManager is stored in the presenter's appManager field.
   */
  public static void setAppManager(StarCoinRecordListPresenter presenter,
      AppManager appManager) {
    presenter.appManager = appManager;
  }
}
