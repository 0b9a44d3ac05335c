/*
 * Static helpers that BalancePresenterFactory calls after construction to store the error handler,
 * Application, ImageLoader and AppManager in a BalancePresenter; because the presenter lives in
 * another package, each target field must be public.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.BalancePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BalancePresenterInjector {
  public static void setErrorHandler(BalancePresenter presenter,
      RxErrorHandler errorHandler) {
    // Overwrites any earlier value, and a null handler is stored as given.
    presenter.mErrorHandler = errorHandler;
  }

  public static void setApplication(BalancePresenter presenter, Application application) {
    presenter.application = application;
  }

  public static void setImageLoader(BalancePresenter presenter, ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }

  public static void setAppManager(BalancePresenter presenter, AppManager appManager) {
    presenter.appManager = appManager;
  }
}
