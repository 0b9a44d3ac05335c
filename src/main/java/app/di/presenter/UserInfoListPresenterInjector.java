/*
 * Writes the four collaborators of a UserInfoListPresenter into its fields by direct assignment,
 * one static method per field. Nothing is validated, a null argument leaves its field null, and
 * the calls can run in any order, each overwriting its own field.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.UserInfoListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserInfoListPresenterInjector {
  public static void injectApplication(UserInfoListPresenter userInfoListPresenter,
      Application application) {
    userInfoListPresenter.mApplication = application;
  }

  /**
   * Stored in the ImageLoader-typed field imageLoader; the com.jess.arms.integration.AppManager value
   * goes to the AppManager-typed field appManager.
   */
  public static void injectAppManager(UserInfoListPresenter userInfoListPresenter,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    userInfoListPresenter.imageLoader = imageLoader;
  }

  /**
   * Replaces mErrorHandler, the presenter's only m-prefixed field besides mApplication.
   */
  public static void injectErrorHandler(UserInfoListPresenter userInfoListPresenter,
      RxErrorHandler errorHandler) {
    userInfoListPresenter.mErrorHandler = errorHandler;
  }

  /**
   * The parameter is named imageLoader but typed AppManager, and it is stored in appManager.
   */
  public static void injectAppRepository(UserInfoListPresenter userInfoListPresenter,
      com.jess.arms.integration.AppManager imageLoader) {
    userInfoListPresenter.appManager = imageLoader;
  }
}
