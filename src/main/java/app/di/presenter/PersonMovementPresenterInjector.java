/*
 * Assigns an error handler, application, image loader and app manager into a
 * PersonMovementPresenter's unprefixed fields, one static method per field. The presenter sits in
 * another package, so those fields must be public.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.PersonMovementPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonMovementPresenterInjector {
  public static void setErrorHandler(
      PersonMovementPresenter instance, RxErrorHandler errorHandler) {
    // Direct assignment with no validation. A null presenter throws NullPointerException, and a
    // null handler is stored unchanged.
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(PersonMovementPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(PersonMovementPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(PersonMovementPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
