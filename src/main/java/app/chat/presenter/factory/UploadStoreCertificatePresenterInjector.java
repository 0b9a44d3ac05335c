/*
 * Direct-assignment setters for four UploadStoreCertificatePresenter fields, called from
 * UploadStoreCertificatePresenterFactory.get right after construction.
 */
package app.chat.presenter.factory;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.UploadStoreCertificatePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadStoreCertificatePresenterInjector {
  /**
   * Despite its name, this receives an AppManager and stores it in appManager; injectAppManager
   * does the opposite pairing, putting the ImageLoader in imageLoader.
   */
  public static void injectImageLoader(UploadStoreCertificatePresenter instance,
      com.jess.arms.integration.AppManager imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectApplication(UploadStoreCertificatePresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(UploadStoreCertificatePresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectAppManager(UploadStoreCertificatePresenter instance,
      com.jess.arms.http.imageloader.ImageLoader appManager) {
    instance.imageLoader = appManager;
  }
}
