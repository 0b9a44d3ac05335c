/*
 * Assigns an app manager, an Application, an RxErrorHandler and an ImageLoader to
 * PublishPresenter's appManager, application, mErrorHandler and imageLoader fields, one static
 * method each.
 */
package app.di.presenter;

import android.app.Application;
import com.jalverex.chat.mvp.presenter.PublishPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishPresenterMembersInjector {
  public static void injectAppManager(PublishPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(PublishPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(PublishPresenter instance, RxErrorHandler errorHandler) {
    // Plain field writes: null passes through unchanged, and a repeated call leaves only the last
    // value in place.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(PublishPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
