/*
 * Sets four fields of a FillInEnterpriseInformationPresenter from values passed in: appManager,
 * mApplication, mErrorHandler and cacheManager. Each method is a single assignment.
 */
package app.di.presenter;

import android.app.Application;
import com.jalverex.chat.mvp.presenter.FillInEnterpriseInformationPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FillInEnterpriseInformationPresenterMembersInjector {
  public static void injectAppManager(FillInEnterpriseInformationPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(FillInEnterpriseInformationPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(FillInEnterpriseInformationPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * Takes an ImageLoader and stores it in the presenter's cacheManager field.
   */
  public static void injectCacheManager(FillInEnterpriseInformationPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader cacheManager) {
    // A null value is stored as is, and a repeated call overwrites the earlier value.
    instance.cacheManager = cacheManager;
  }
}
