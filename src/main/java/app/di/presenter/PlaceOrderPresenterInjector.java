/*
 * Assigns injected dependencies directly to public fields of a PlaceOrderPresenter, one static
 * method per dependency, without checking either argument.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.PlaceOrderPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlaceOrderPresenterInjector {
   /**
    * Passing a null presenter throws NullPointerException; a null image loader is simply stored.
    */
   public static void injectImageLoader(PlaceOrderPresenter presenter, ImageLoader imageLoader) {
      presenter.imageLoader = imageLoader;
   }

   public static void injectAppManager(PlaceOrderPresenter presenter, AppManager appManager) {
      presenter.appManager = appManager;
   }

   public static void injectErrorHandler(PlaceOrderPresenter presenter,
         RxErrorHandler errorHandler) {
      // The error handler goes into mErrorHandler, while the other three fields have no prefix.
      presenter.mErrorHandler = errorHandler;
   }

   public static void injectApplication(PlaceOrderPresenter presenter, Application application) {
      presenter.application = application;
   }
}
