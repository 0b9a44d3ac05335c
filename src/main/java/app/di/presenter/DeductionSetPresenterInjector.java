/*
 * Writes four collaborators into a DeductionSetPresenter after construction, one static assignment
 * per field. The fields are in another package, so they must be public.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.DeductionSetPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeductionSetPresenterInjector {
  public static void setErrorHandler(
      DeductionSetPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void setApplication(DeductionSetPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(DeductionSetPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    // Field names here mix styles: mErrorHandler and mApplication are prefixed, but imageLoader
    // and appManager are not. Renaming any of them in the presenter must be matched here.
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(DeductionSetPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
