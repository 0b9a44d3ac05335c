/*
 * Static setters that write four dependencies straight into a SystemMessageSetPresenter's fields,
 * called from SystemMessageSetPresenterFactory.get after the presenter is constructed.
 */
package app.chat.presenter.factory;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.SystemMessageSetPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemMessageSetPresenterInjector {
  /**
   * Despite its name, this takes an AppManager and stores it in mAppManager; injectAppManager
   * below is crossed the other way and stores the ImageLoader in mImageLoader.
   */
  public static void injectImageLoader(SystemMessageSetPresenter instance,
      com.jess.arms.integration.AppManager imageLoader) {
    instance.mAppManager = imageLoader;
  }

  public static void injectApplication(SystemMessageSetPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(SystemMessageSetPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectAppManager(SystemMessageSetPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader appManager) {
    instance.mImageLoader = appManager;
  }
}
