/*
 * Assigns a SetPresenter's appManager, application, mErrorHandler and imageLoader fields after
 * construction, one plain assignment per method; a null value is stored as given and a repeated
 * call overwrites the field.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.SetPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPresenterInjector {
  /**
   * Only this method writes appManager, and it takes the integration AppManager rather than the
   * ImageLoader.
   */
  public static void injectAppManager(SetPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(SetPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(SetPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * This fills imageLoader; appManager is filled by injectAppManager above.
   */
  public static void injectImageLoader(SetPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
