package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MovementPictureVideoListPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes each dependency straight into a presenter field, here the image loader into imageLoader
 * and the app manager into appManager; a null presenter throws NullPointerException.
 */
public final class MovementPictureVideoListPresenterInjector {
   public static void injectImageLoader(MovementPictureVideoListPresenter presenter,
         ImageLoader imageLoader) {
      presenter.imageLoader = imageLoader;
   }

   public static void injectAppManager(MovementPictureVideoListPresenter presenter,
         AppManager appManager) {
      presenter.appManager = appManager;
   }

   public static void injectErrorHandler(MovementPictureVideoListPresenter presenter,
         RxErrorHandler errorHandler) {
      presenter.mErrorHandler = errorHandler;
   }

   public static void injectApplication(MovementPictureVideoListPresenter presenter,
         Application application) {
      presenter.application = application;
   }
}
