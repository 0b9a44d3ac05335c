/*
 * Writes four public fields of a MovementMessageListPresenter, one static setter each, for
 * MovementMessageListPresenterFactory to call after construction. The setter names do not follow
 * the field they write: injectImageLoader stores an AppManager in appManager, and injectAppManager
 * stores an ImageLoader in imageLoader.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MovementMessageListPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MovementMessageListPresenterInjector {
  public static void injectImageLoader(MovementMessageListPresenter instance,
      AppManager imageLoader) {
    // The field written is chosen by the parameter type, AppManager, not by the method name.
    instance.appManager = imageLoader;
  }

  public static void injectApplication(MovementMessageListPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(MovementMessageListPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectAppManager(MovementMessageListPresenter instance,
      ImageLoader appManager) {
    instance.imageLoader = appManager;
  }
}
