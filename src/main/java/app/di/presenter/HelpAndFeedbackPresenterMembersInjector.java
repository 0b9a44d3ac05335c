/*
 * Writes the four framework dependencies of HelpAndFeedbackPresenter through static setters, one
 * field each. The error handler and application go to m-prefixed fields while the image loader and
 * app manager do not, and each target field must be public.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.HelpAndFeedbackPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HelpAndFeedbackPresenterMembersInjector {
  /**
   * The value is stored as given with no check; null leaves mErrorHandler null.
   */
  public static void injectErrorHandler(
      HelpAndFeedbackPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      HelpAndFeedbackPresenter instance, Application application) {
    // Overwrites any earlier value; a null instance throws NullPointerException.
    instance.mApplication = application;
  }

  public static void injectImageLoader(
      HelpAndFeedbackPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      HelpAndFeedbackPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
