/*
 * Writes the app manager, Application, RxErrorHandler and ImageLoader into
 * TransactionPasswordPresenter's appManager, mApplication, mErrorHandler and imageLoader fields.
 * TransactionPasswordPresenterFactory.get() calls each of these once after construction.
 */
package app.di.presenter;

import android.app.Application;
import com.jalverex.chat.mvp.presenter.TransactionPasswordPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransactionPasswordPresenterMembersInjector {
  public static void injectAppManager(TransactionPasswordPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(TransactionPasswordPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  /**
   * The value is stored without checks, so null is kept and a later call replaces the earlier
   * handler.
   */
  public static void injectErrorHandler(TransactionPasswordPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(TransactionPasswordPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
