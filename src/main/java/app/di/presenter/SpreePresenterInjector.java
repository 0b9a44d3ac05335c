/*
 * Writes the image loader, app manager, error handler and application into matching public fields
 * of a SpreePresenter, one static method each.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.SpreePresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpreePresenterInjector {
   /**
    * Fails with NullPointerException on a null presenter; the value is stored even if null.
    */
   public static void injectImageLoader(SpreePresenter presenter, ImageLoader imageLoader) {
      presenter.imageLoader = imageLoader;
   }

   public static void injectAppManager(SpreePresenter presenter, AppManager appManager) {
      presenter.appManager = appManager;
   }

   public static void injectErrorHandler(SpreePresenter presenter, RxErrorHandler errorHandler) {
      // The target field is errorHandler, not mErrorHandler.
      presenter.errorHandler = errorHandler;
   }

   public static void injectApplication(SpreePresenter presenter, Application application) {
      presenter.application = application;
   }
}
