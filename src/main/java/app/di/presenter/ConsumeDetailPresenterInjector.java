/*
 * Writes each of four framework objects straight into the matching field of a
 * ConsumeDetailPresenter, and ConsumeDetailPresenterFactory calls all four right after
 * construction. The fields are assigned from another package, so they have to stay public on the
 * presenter, and renaming one means changing its setter here.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ConsumeDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConsumeDetailPresenterInjector {
  public static void injectAppManager(ConsumeDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ConsumeDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(ConsumeDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(ConsumeDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
