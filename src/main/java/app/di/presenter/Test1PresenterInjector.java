/*
 * Sets four collaborators on a Test1Presenter, and all four target fields are m-prefixed. Each
 * must be public, since the presenter is declared in another package.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.Test1Presenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class Test1PresenterInjector {
  public static void setErrorHandler(Test1Presenter instance, RxErrorHandler errorHandler) {
    // Plain assignment: a null presenter throws NullPointerException, and a second call overwrites
    // the stored handler.
    instance.mErrorHandler = errorHandler;
  }

  public static void setApplication(Test1Presenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(Test1Presenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void setAppManager(Test1Presenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
