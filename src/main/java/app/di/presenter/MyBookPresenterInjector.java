/*
 * Fills the four collaborator fields of a MyBookPresenter by plain assignment, one static method
 * per field. There is no validation, the calls can come in any order, and a repeated call
 * overwrites its field.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MyBookPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyBookPresenterInjector {
  public static void injectApplication(MyBookPresenter myBookPresenter, Application application) {
    myBookPresenter.application = application;
  }

  /**
   * Takes the ImageLoader despite the app-manager name and stores it in imageLoader.
   */
  public static void injectAppManager(MyBookPresenter myBookPresenter, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    myBookPresenter.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(MyBookPresenter myBookPresenter, RxErrorHandler errorHandler) {
    myBookPresenter.mErrorHandler = errorHandler;
  }

  /**
   * The AppManager lands in appManager, the field without the m prefix.
   */
  public static void injectAppRepository(MyBookPresenter myBookPresenter, com.jess.arms.integration.AppManager mAppManager) {
    myBookPresenter.appManager = mAppManager;
  }
}
