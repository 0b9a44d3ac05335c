/*
 * Writes four public fields of a PermissionPresenter for PermissionPresenterFactory, which calls
 * every setter once after construction. The field names are mixed: appManager and imageLoader have
 * no prefix, while mApplication and mErrorHandler do, so a rename on the presenter must match each
 * one here.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.PermissionPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PermissionPresenterInjector {
  public static void injectAppManager(PermissionPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(PermissionPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(PermissionPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(PermissionPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
