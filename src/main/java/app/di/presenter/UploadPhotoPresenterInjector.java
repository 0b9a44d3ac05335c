/*
 * Setters that fill an UploadPhotoPresenter after construction; the names are crossed, since
 * injectAppManager stores an ImageLoader in imageLoader while injectRepositoryManager stores the
 * AppManager in appManager, so callers must pair them by parameter type.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.UploadPhotoPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadPhotoPresenterInjector {
  /**
   * The com.jess.arms.integration.AppManager argument goes into appManager.
   */
  public static void injectRepositoryManager(UploadPhotoPresenter instance,
      com.jess.arms.integration.AppManager repositoryManager) {
    instance.appManager = repositoryManager;
  }

  public static void injectApplication(UploadPhotoPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(UploadPhotoPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * Despite the parameter name, the value is the ImageLoader; a null argument is stored unchanged.
   */
  public static void injectAppManager(UploadPhotoPresenter instance, com.jess.arms.http.imageloader.ImageLoader appManager) {
    instance.imageLoader = appManager;
  }
}
