package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MovementTextPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for MovementTextPresenter; each writes one field directly.
 */
public final class MovementTextPresenterMembersInjector {
  public static void injectErrorHandler(
      MovementTextPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      MovementTextPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The image loader is stored in the field named imageLoader.
   */
  public static void injectImageLoader(
      MovementTextPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The app manager is stored in appManager, so a rename there must be mirrored here.
   */
  public static void injectAppManager(
      MovementTextPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
