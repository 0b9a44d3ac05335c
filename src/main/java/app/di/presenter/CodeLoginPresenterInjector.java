/*
 * Setters that CodeLoginPresenterFactory.get() calls to fill a CodeLoginPresenter after
 * construction; method names and target fields do not line up, since injectAppManager writes
 * imageLoader while injectRepositoryManager writes appManager, so match them by parameter type
 * when changing either side.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.CodeLoginPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CodeLoginPresenterInjector {
  /**
   * The com.jess.arms.integration.AppManager argument is stored in appManager.
   */
  public static void injectRepositoryManager(CodeLoginPresenter instance,
      com.jess.arms.integration.AppManager repositoryManager) {
    instance.appManager = repositoryManager;
  }

  public static void injectApplication(CodeLoginPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(CodeLoginPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * The parameter is named appManager but typed ImageLoader, and a null value is stored unchanged.
   */
  public static void injectAppManager(CodeLoginPresenter instance, com.jess.arms.http.imageloader.ImageLoader appManager) {
    instance.imageLoader = appManager;
  }
}
