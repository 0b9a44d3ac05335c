/*
 * Static setters that VerifyIdentidyPresenterFactory.get calls on a new VerifyIdentidyPresenter,
 * in the order error handler, Application, ImageLoader, AppManager. The fields they write must be
 * public because the presenter sits in another package.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.VerifyIdentidyPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VerifyIdentidyPresenterInjector {
  /**
   * The handler lands in the mErrorHandler field.
   */
  public static void setErrorHandler(VerifyIdentidyPresenter presenter,
      RxErrorHandler rxErrorHandler) {
    presenter.mErrorHandler = rxErrorHandler;
  }

  public static void setApplication(VerifyIdentidyPresenter presenter,
      Application application) {
    // Writes the unprefixed application field; a repeated call keeps only the latest value.
    presenter.application = application;
  }

  public static void setImageLoader(VerifyIdentidyPresenter presenter,
      ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }

  public static void setAppManager(VerifyIdentidyPresenter presenter,
      AppManager appManager) {
    presenter.appManager = appManager;
  }
}
