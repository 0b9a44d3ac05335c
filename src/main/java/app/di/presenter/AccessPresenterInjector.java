/*
 * Writes four collaborators directly into an AccessPresenter's fields, with one static method per
 * field, after the presenter has been constructed. The presenter lives in another package, so each
 * target field must stay public for these assignments to compile.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.AccessPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccessPresenterInjector {
  public static void injectErrorHandler(
      AccessPresenter instance, RxErrorHandler errorHandler) {
    // Plain assignment with no check: a null instance throws NullPointerException, and a null
    // handler is stored as is.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(AccessPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AccessPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AccessPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
