package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MatchPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters writing MatchPresenter fields directly. They need public fields because this
 * class sits in another package.
 */
public final class MatchPresenterMembersInjector {
  /**
   * The value is assigned as given; null is stored without complaint.
   */
  public static void injectErrorHandler(
      MatchPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      MatchPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      MatchPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      MatchPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
