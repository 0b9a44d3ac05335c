package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.AboutPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * AboutPresenterFactory calls these after construction. The fields must stay public for these
 * cross-package writes to compile.
 */
public final class AboutPresenterInjector {
  public static void injectErrorHandler(
      AboutPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      AboutPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      AboutPresenter instance,
      m.m.a.c.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      AboutPresenter instance,
      m.m.a.d.f appManager) {
    instance.appManager = appManager;
  }
}
