/*
 * Writes four collaborators directly into a GiftListPresenter's fields, one static method each,
 * with no validation. Repeated calls overwrite, a null argument leaves the field null, and the
 * methods can run in any order.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.GiftListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GiftListPresenterInjector {
  public static void injectApplication(GiftListPresenter giftListPresenter, Application application) {
    giftListPresenter.mApplication = application;
  }

  /**
   * The ImageLoader is stored in the field named cacheManager, so code reading cacheManager
   * receives the image loader.
   */
  public static void injectAppManager(GiftListPresenter giftListPresenter, com.jess.arms.http.imageloader.ImageLoader cacheManager) {
    giftListPresenter.cacheManager = cacheManager;
  }

  public static void injectErrorHandler(GiftListPresenter giftListPresenter, RxErrorHandler errorHandler) {
    giftListPresenter.mErrorHandler = errorHandler;
  }

  /**
   * The AppManager goes into appManager; the parameter's m prefix does not match the field name.
   */
  public static void injectAppRepository(GiftListPresenter giftListPresenter, com.jess.arms.integration.AppManager mAppManager) {
    giftListPresenter.appManager = mAppManager;
  }
}
