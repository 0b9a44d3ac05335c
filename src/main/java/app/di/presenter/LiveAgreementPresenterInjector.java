/*
 * Static inject methods that assign the four framework objects to a LiveAgreementPresenter's
 * m-prefixed fields after construction. Nothing is checked, so a null value is stored and a null
 * presenter throws NullPointerException.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.LiveAgreementPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveAgreementPresenterInjector {
  public static void injectErrorHandler(LiveAgreementPresenter presenter,
      RxErrorHandler errorHandler) {
    // Only this one field is written; the other three keep their values until their own methods
    // run.
    presenter.mErrorHandler = errorHandler;
  }

  public static void injectApplication(LiveAgreementPresenter presenter,
      Application application) {
    presenter.mApplication = application;
  }

  public static void injectImageLoader(LiveAgreementPresenter presenter,
      ImageLoader imageLoader) {
    presenter.mImageLoader = imageLoader;
  }

  public static void injectAppManager(LiveAgreementPresenter presenter,
      AppManager appManager) {
    presenter.mAppManager = appManager;
  }
}
