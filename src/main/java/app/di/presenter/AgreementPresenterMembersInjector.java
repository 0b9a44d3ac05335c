/*
 * Writes four collaborators (app manager, application, error handler, image loader) directly into
 * the fields of an AgreementPresenter. AgreementPresenterFactory.get() calls these after the
 * presenter is constructed.
 */
package app.di.presenter;

import android.app.Application;
import com.jalverex.chat.mvp.presenter.AgreementPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgreementPresenterMembersInjector {
  public static void injectAppManager(AgreementPresenter instance, com.jess.arms.integration.AppManager appManager) {
    // This is a plain assignment, so a null argument is stored as given and a second call replaces
    // the earlier value.
    instance.appManager = appManager;
  }

  public static void injectApplication(AgreementPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(AgreementPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(AgreementPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
