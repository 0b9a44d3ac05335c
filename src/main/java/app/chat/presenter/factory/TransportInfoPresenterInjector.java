/*
 * Static setters writing four dependencies into a TransportInfoPresenter, called by
 * TransportInfoPresenterFactory.get after the presenter is constructed.
 */
package app.chat.presenter.factory;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.TransportInfoPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransportInfoPresenterInjector {
  /**
   * Takes an AppManager despite its name and writes the unprefixed appManager field;
   * injectAppManager writes the ImageLoader into imageLoader.
   */
  public static void injectImageLoader(TransportInfoPresenter instance, com.jess.arms.integration.AppManager imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectApplication(TransportInfoPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(TransportInfoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectAppManager(TransportInfoPresenter instance, com.jess.arms.http.imageloader.ImageLoader appManager) {
    instance.imageLoader = appManager;
  }
}
