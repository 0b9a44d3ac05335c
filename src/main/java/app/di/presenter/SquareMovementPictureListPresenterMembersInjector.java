package app.di.presenter;

import android.app.Application;
import com.jalverex.chat.mvp.presenter.SquareMovementPictureListPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns the app manager, Application, RxErrorHandler and ImageLoader to a
 * SquareMovementPictureListPresenter's appManager, application, errorHandler and imageLoader
 * fields. SquareMovementPictureListPresenterFactory.get() calls all four after construction.
 */
public final class SquareMovementPictureListPresenterMembersInjector {
  public static void injectAppManager(SquareMovementPictureListPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(SquareMovementPictureListPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * Plain assignment: null is accepted and stored, and only the last call's value remains.
   */
  public static void injectErrorHandler(SquareMovementPictureListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(SquareMovementPictureListPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    // The field is set from another package, so it must stay public for this line to compile.
    instance.imageLoader = imageLoader;
  }
}
