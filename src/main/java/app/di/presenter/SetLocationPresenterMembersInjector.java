package app.di.presenter;

import android.app.Application;
import com.jalverex.chat.mvp.presenter.SetLocationPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes an app manager, an Application, an RxErrorHandler and an ImageLoader into a
 * SetLocationPresenter; SetLocationPresenterFactory.get() calls all four methods immediately after
 * construction.
 */
public final class SetLocationPresenterMembersInjector {
  public static void injectAppManager(SetLocationPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(SetLocationPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The handler is stored in errorHandler, so a rename of that field must be matched here.
   */
  public static void injectErrorHandler(SetLocationPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(SetLocationPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    // Stored without checks; a later call overwrites the previous loader.
    instance.imageLoader = imageLoader;
  }
}
