package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MovementMessagePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The last value goes to appManager, as in the other injectors, but its setter keeps its own name,
 * so callers must use injectDataManager.
 */
public final class MovementMessagePresenterInjector {
  public static void injectErrorHandler(
      MovementMessagePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      MovementMessagePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      MovementMessagePresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectDataManager(
      MovementMessagePresenter instance,
      com.jess.arms.integration.AppManager dataManager) {
    instance.appManager = dataManager;
  }
}
