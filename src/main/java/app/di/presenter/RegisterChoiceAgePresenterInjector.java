/*
 * Static setters that store the four framework objects in a RegisterChoiceAgePresenter. The error
 * handler and Application go to m-prefixed fields, while the image loader and AppManager go to
 * unprefixed ones, so the field names differ by setter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.RegisterChoiceAgePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterChoiceAgePresenterInjector {
  /**
   * The handler is stored in the presenter's mErrorHandler field.
   */
  public static void setErrorHandler(RegisterChoiceAgePresenter presenter,
      RxErrorHandler rxErrorHandler) {
    presenter.mErrorHandler = rxErrorHandler;
  }

  public static void setApplication(RegisterChoiceAgePresenter presenter,
      Application application) {
    // Overwrites any previous Application; null is stored without complaint.
    presenter.mApplication = application;
  }

  public static void setImageLoader(RegisterChoiceAgePresenter presenter,
      ImageLoader imageLoader) {
    // Writes the unprefixed imageLoader field, not an m-prefixed one.
    presenter.imageLoader = imageLoader;
  }

  public static void setAppManager(RegisterChoiceAgePresenter presenter,
      AppManager appManager) {
    presenter.appManager = appManager;
  }
}
