/*
 * Writes each dependency straight into a public field of a TitlePresenter through one static
 * method per dependency.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.TitlePresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TitlePresenterInjector {
   /**
    * A null presenter throws NullPointerException here; a null loader is stored.
    */
   public static void injectImageLoader(TitlePresenter presenter, ImageLoader imageLoader) {
      presenter.imageLoader = imageLoader;
   }

   public static void injectAppManager(TitlePresenter presenter, AppManager appManager) {
      presenter.appManager = appManager;
   }

   public static void injectErrorHandler(TitlePresenter presenter, RxErrorHandler errorHandler) {
      presenter.mErrorHandler = errorHandler;
   }

   public static void injectApplication(TitlePresenter presenter, Application application) {
      // The application lands in mApplication, as the error handler lands in mErrorHandler, while
      // the other two fields have no prefix.
      presenter.mApplication = application;
   }
}
