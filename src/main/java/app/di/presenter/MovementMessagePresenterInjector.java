package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MovementMessagePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The last value goes to dataManager, although its type matches appManager in the other injectors,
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
    instance.dataManager = dataManager;
  }
}
