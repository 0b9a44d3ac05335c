package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.PlayVideoPresenter;

import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for PlayVideoPresenter fields. They are called after the constructor, and the
 * fields must remain public across packages.
 */
public final class PlayVideoPresenterMembersInjector {
  /**
   * The value is assigned unchecked; null clears errorHandler.
   */
  public static void injectErrorHandler(
      PlayVideoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      PlayVideoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      PlayVideoPresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      PlayVideoPresenter instance, f appManager) {
    instance.appManager = appManager;
  }
}
