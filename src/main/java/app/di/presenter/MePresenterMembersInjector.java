/*
 * Assigns an app manager, an Application, an RxErrorHandler and an ImageLoader to MePresenter's
 * m-prefixed fields, one static method per field, with no checks.
 */
package app.di.presenter;

import android.app.Application;
import com.jalverex.chat.mvp.presenter.MePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MePresenterMembersInjector {
  public static void injectAppManager(MePresenter instance, com.jess.arms.integration.AppManager appManager) {
    // This presenter stores the app manager in mAppManager; other presenters shown use appManager.
    instance.mAppManager = appManager;
  }

  public static void injectApplication(MePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(MePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(MePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    // The ImageLoader likewise goes to mImageLoader, and a null argument is stored without
    // complaint.
    instance.mImageLoader = imageLoader;
  }
}
