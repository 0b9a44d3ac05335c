/*
 * Direct field setters for TAPermissionPresenter, used by TAPermissionPresenterFactory.get to fill
 * four fields after construction.
 */
package app.chat.presenter.factory;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.TAPermissionPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TAPermissionPresenterInjector {
  /**
   * Takes an AppManager despite its name and writes mAppManager; injectAppManager, by contrast,
   * takes the ImageLoader and writes mImageLoader.
   */
  public static void injectImageLoader(TAPermissionPresenter instance, com.jess.arms.integration.AppManager imageLoader) {
    instance.mAppManager = imageLoader;
  }

  public static void injectApplication(TAPermissionPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(TAPermissionPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectAppManager(TAPermissionPresenter instance, com.jess.arms.http.imageloader.ImageLoader appManager) {
    instance.mImageLoader = appManager;
  }
}
