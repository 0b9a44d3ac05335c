/*
 * Assigns four framework objects to the same-named public fields of a NearByPresenter through
 * stateless static setters. NearByPresenterFactory calls each of them once right after
 * constructing the presenter, and since the writes cross packages, those fields must stay public.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.NearByPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NearByPresenterInjector {
  public static void injectAppManager(NearByPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(NearByPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(NearByPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(NearByPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
