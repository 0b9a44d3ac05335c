/*
 * Writes four collaborators into a ReportPresenter, one static assignment per field. The fields
 * must be public, because the presenter lives in another package.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ReportPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportPresenterInjector {
  public static void setErrorHandler(ReportPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void setApplication(ReportPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(ReportPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    // Prefixes differ here: mErrorHandler and mApplication are prefixed, while imageLoader and
    // appManager are not. Any rename in the presenter has to be mirrored in this class.
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(ReportPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
