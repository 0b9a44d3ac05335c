package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.HelpAndFeedbackPresenter;

import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for HelpAndFeedbackPresenter fields. They must run after construction, and the
 * fields must stay public across packages.
 */
public final class HelpAndFeedbackPresenterMembersInjector {
  /**
   * The value is stored as given with no check; null leaves errorHandler null.
   */
  public static void injectErrorHandler(
      HelpAndFeedbackPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      HelpAndFeedbackPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      HelpAndFeedbackPresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      HelpAndFeedbackPresenter instance, f appManager) {
    instance.appManager = appManager;
  }
}
