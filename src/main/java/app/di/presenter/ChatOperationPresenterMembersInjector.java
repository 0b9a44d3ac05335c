/*
 * Assigns an app manager, an Application, an RxErrorHandler and an ImageLoader to fields of a
 * ChatOperationPresenter, one static method per field, with no checks on the values.
 */
package app.di.presenter;

import android.app.Application;
import com.jalverex.chat.mvp.presenter.ChatOperationPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatOperationPresenterMembersInjector {
  public static void injectAppManager(ChatOperationPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ChatOperationPresenter instance, Application application) {
    // The Application is stored in mApplication, not in a field named application.
    instance.mApplication = application;
  }

  /**
   * The presenter's fields live in another package, so they must stay public for these assignments
   * to compile.
   */
  public static void injectErrorHandler(ChatOperationPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(ChatOperationPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
