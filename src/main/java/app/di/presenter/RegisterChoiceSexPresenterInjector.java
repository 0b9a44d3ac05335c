/*
 * Writes four public fields of a RegisterChoiceSexPresenter through static setters that
 * RegisterChoiceSexPresenterFactory calls after construction. As in PermissionPresenterInjector,
 * appManager and imageLoader are unprefixed while mApplication and mErrorHandler carry the m
 * prefix.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.RegisterChoiceSexPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterChoiceSexPresenterInjector {
  public static void injectAppManager(RegisterChoiceSexPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(RegisterChoiceSexPresenter instance, Application application) {
    // Targets mApplication, not application, so renaming this presenter field means changing this
    // line too.
    instance.mApplication = application;
  }

  /**
   * This one writes the presenter's mErrorHandler field rather than errorHandler, so a rename
   * must follow that name.
   */
  public static void injectErrorHandler(RegisterChoiceSexPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(RegisterChoiceSexPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
