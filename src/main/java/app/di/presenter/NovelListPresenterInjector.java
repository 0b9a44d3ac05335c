/*
 * Static helpers that each copy one value straight into a public field of a NovelListPresenter,
 * with no checks and no return value.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.NovelListPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NovelListPresenterInjector {
   /**
    * A null presenter throws NullPointerException; a null value is stored as is.
    */
   public static void injectImageLoader(NovelListPresenter presenter, ImageLoader imageLoader) {
      presenter.imageLoader = imageLoader;
   }

   public static void injectAppManager(NovelListPresenter presenter, AppManager appManager) {
      presenter.appManager = appManager;
   }

   public static void injectErrorHandler(NovelListPresenter presenter,
         RxErrorHandler errorHandler) {
      // Here the field is errorHandler, without a prefix.
      presenter.errorHandler = errorHandler;
   }

   public static void injectApplication(NovelListPresenter presenter, Application application) {
      presenter.application = application;
   }
}
