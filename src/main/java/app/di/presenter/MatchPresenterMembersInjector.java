package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MatchPresenter;

import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters writing MatchPresenter fields directly. They need public fields because this
 * class sits in another package.
 */
public final class MatchPresenterMembersInjector {
  /**
   * The value is assigned as given; null is stored without complaint.
   */
  public static void injectErrorHandler(
      MatchPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      MatchPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      MatchPresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      MatchPresenter instance, f appManager) {
    instance.appManager = appManager;
  }
}
