/*
 * Writes the app manager, Application, RxErrorHandler and ImageLoader into
 * MovementVideoListPresenter's appManager, mApplication, mErrorHandler and imageLoader fields.
 */
package app.di.presenter;

import android.app.Application;
import com.jalverex.chat.mvp.presenter.MovementVideoListPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MovementVideoListPresenterMembersInjector {
  public static void injectAppManager(MovementVideoListPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Each method is one assignment with no null check, so passing null clears the field and calling
   * again replaces the earlier value.
   */
  public static void injectApplication(MovementVideoListPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(MovementVideoListPresenter instance,
      RxErrorHandler errorHandler) {
    // The field must remain accessible from this package for the assignment to compile.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(MovementVideoListPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
