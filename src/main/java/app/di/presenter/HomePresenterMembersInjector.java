/*
 * Writes an app manager, an Application, an RxErrorHandler and an ImageLoader into HomePresenter's
 * appManager, mApplication, mErrorHandler and imageLoader fields, one static method per field.
 */
package app.di.presenter;

import android.app.Application;
import com.jalverex.chat.mvp.presenter.HomePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterMembersInjector {
  public static void injectAppManager(HomePresenter instance, com.jess.arms.integration.AppManager appManager) {
    // Stores the argument as given: null is allowed through, and a later call replaces the earlier
    // value.
    instance.appManager = appManager;
  }

  public static void injectApplication(HomePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(HomePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(HomePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
