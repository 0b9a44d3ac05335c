/*
 * Assigns the four collaborators of a StarCoinRecordDetailPresenter straight into its fields, one
 * static method per field. The assignments are unchecked, so null passes through, and calls are
 * independent and overwrite on repeat. The parameter names in two of the methods do not match the
 * field they fill, so the method body shows where a value goes.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.StarCoinRecordDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StarCoinRecordDetailPresenterInjector {
  /**
   * Stores the Application in mApplication; a second call replaces it.
   */
  public static void injectApplication(
      StarCoinRecordDetailPresenter starCoinRecordDetailPresenter, Application application) {
    starCoinRecordDetailPresenter.mApplication = application;
  }

  /**
   * The ImageLoader value is stored in imageLoader.
   */
  public static void injectAppManager(StarCoinRecordDetailPresenter starCoinRecordDetailPresenter,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    starCoinRecordDetailPresenter.imageLoader = imageLoader;
  }

  /**
   * Overwrites mErrorHandler with the given handler.
   */
  public static void injectErrorHandler(StarCoinRecordDetailPresenter starCoinRecordDetailPresenter,
      RxErrorHandler errorHandler) {
    starCoinRecordDetailPresenter.mErrorHandler = errorHandler;
  }

  /**
   * The com.jess.arms.integration.AppManager value is stored in appManager.
   */
  public static void injectAppRepository(StarCoinRecordDetailPresenter starCoinRecordDetailPresenter, com.jess.arms.integration.AppManager cacheManager) {
    starCoinRecordDetailPresenter.appManager = cacheManager;
  }
}
