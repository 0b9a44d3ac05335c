/*
 * Assigns four framework objects to the same-named public fields of a GoodsDetailsPresenter, one
 * static setter per field with no state of its own. GoodsDetailsPresenterFactory calls all four
 * after construction, and because the writes cross packages, the presenter fields must remain
 * public.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.GoodsDetailsPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsDetailsPresenterInjector {
  public static void injectAppManager(GoodsDetailsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(GoodsDetailsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(GoodsDetailsPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(GoodsDetailsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
