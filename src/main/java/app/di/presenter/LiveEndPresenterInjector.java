/*
 * Sets four m-prefixed fields of a LiveEndPresenter from outside its package, so those fields must
 * be public. Method names and parameter types differ: injectImageLoader takes an AppManager and
 * fills mAppManager, while injectAppManager takes an ImageLoader and fills mImageLoader, and
 * LiveEndPresenterFactory calls them accordingly.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.LiveEndPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveEndPresenterInjector {
  public static void injectImageLoader(LiveEndPresenter instance, AppManager imageLoader) {
    instance.mAppManager = imageLoader;
  }

  public static void injectApplication(LiveEndPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(LiveEndPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectAppManager(LiveEndPresenter instance, ImageLoader appManager) {
    instance.mImageLoader = appManager;
  }
}
