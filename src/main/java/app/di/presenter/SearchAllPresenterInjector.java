/*
 * Sets dependencies on a SearchAllPresenter by writing each into a public field, one static method
 * per dependency.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.SearchAllPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchAllPresenterInjector {
   /**
    * Dereferences the presenter, so a null one throws NullPointerException; a null loader is
    * stored without complaint.
    */
   public static void injectImageLoader(SearchAllPresenter presenter, ImageLoader imageLoader) {
      presenter.imageLoader = imageLoader;
   }

   public static void injectAppManager(SearchAllPresenter presenter, AppManager appManager) {
      presenter.appManager = appManager;
   }

   public static void injectErrorHandler(SearchAllPresenter presenter,
         RxErrorHandler errorHandler) {
      // Stored in errorHandler, with no m prefix.
      presenter.errorHandler = errorHandler;
   }

   public static void injectApplication(SearchAllPresenter presenter, Application application) {
      presenter.application = application;
   }
}
