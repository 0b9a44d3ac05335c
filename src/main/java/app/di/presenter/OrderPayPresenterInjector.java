/*
 * Static setters that give an OrderPayPresenter its error handler, Application, ImageLoader and
 * AppManager by writing straight into its public m-prefixed fields after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.OrderPayPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPayPresenterInjector {
  public static void setErrorHandler(OrderPayPresenter presenter,
      RxErrorHandler errorHandler) {
    // Replaces any earlier handler; passing null clears the field.
    presenter.mErrorHandler = errorHandler;
  }

  public static void setApplication(OrderPayPresenter presenter, Application application) {
    presenter.mApplication = application;
  }

  public static void setImageLoader(OrderPayPresenter presenter, ImageLoader imageLoader) {
    presenter.mImageLoader = imageLoader;
  }

  public static void setAppManager(OrderPayPresenter presenter, AppManager appManager) {
    presenter.mAppManager = appManager;
  }
}
