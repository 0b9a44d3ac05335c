package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.SquareMovementVideoListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static field setters for SquareMovementVideoListPresenter; each call replaces whatever the field
 * held, so the last call wins.
 */
public final class SquareMovementVideoListPresenterInjector {
  /**
   * The m.m.a.d.f argument is stored in cacheManager.
   */
  public static void injectRepositoryManager(SquareMovementVideoListPresenter instance,
      m.m.a.d.f repositoryManager) {
    instance.cacheManager = repositoryManager;
  }

  public static void injectApplication(SquareMovementVideoListPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(SquareMovementVideoListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(SquareMovementVideoListPresenter instance,
      m.m.a.c.e.b_2 appManager) {
    instance.appManager = appManager;
  }
}
