/*
 * Static setters that each store one dependency into a MatchPresenter field. All four fields are
 * m-prefixed and must be public, since the assignments come from another package.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MatchPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MatchPresenterMembersInjector {
  public static void injectErrorHandler(
      MatchPresenter instance, RxErrorHandler errorHandler) {
    // Stored without a null check; calling again replaces the previous handler.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      MatchPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(
      MatchPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(
      MatchPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
