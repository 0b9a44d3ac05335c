/*
 * Assigns four shared collaborators into a LivingPresenter's unprefixed public fields, one static
 * method per field. It is meant to be used after the presenter has been constructed.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.LivingPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LivingPresenterInjector {
  public static void setErrorHandler(LivingPresenter instance, RxErrorHandler errorHandler) {
    // Stores the handler directly. A null presenter throws NullPointerException, and a null
    // handler is kept.
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(LivingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(LivingPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(LivingPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
