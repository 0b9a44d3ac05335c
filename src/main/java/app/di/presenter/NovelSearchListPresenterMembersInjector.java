/*
 * Sets four fields of a NovelSearchListPresenter (appManager, application, errorHandler,
 * imageLoader) from the values passed in, with one assignment per static method.
 */
package app.di.presenter;

import android.app.Application;
import com.jalverex.chat.mvp.presenter.NovelSearchListPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NovelSearchListPresenterMembersInjector {
  public static void injectAppManager(NovelSearchListPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(NovelSearchListPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The error handler is stored in errorHandler, unlike the mErrorHandler field that several other
   * presenters here use.
   */
  public static void injectErrorHandler(NovelSearchListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(NovelSearchListPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    // A null ImageLoader is stored as given; nothing here checks or copies the value.
    instance.imageLoader = imageLoader;
  }
}
