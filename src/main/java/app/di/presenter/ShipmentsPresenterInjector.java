/*
 * Writes the four collaborators of a ShipmentsPresenter directly into its fields, one static
 * method per field. There is no validation or shared state, the calls can run in any order, and a
 * repeated call overwrites its field.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ShipmentsPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShipmentsPresenterInjector {
  public static void injectApplication(ShipmentsPresenter shipmentsPresenter, Application application) {
    shipmentsPresenter.application = application;
  }

  /**
   * Despite the app-manager name, takes the ImageLoader and stores it in imageLoader.
   */
  public static void injectAppManager(ShipmentsPresenter shipmentsPresenter, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    shipmentsPresenter.imageLoader = imageLoader;
  }

  /**
   * Only the error handler field carries the m prefix in this presenter; this method overwrites
   * it.
   */
  public static void injectErrorHandler(ShipmentsPresenter shipmentsPresenter,
      RxErrorHandler errorHandler) {
    shipmentsPresenter.mErrorHandler = errorHandler;
  }

  /**
   * The com.jess.arms.integration.AppManager value lands in appManager.
   */
  public static void injectAppRepository(ShipmentsPresenter shipmentsPresenter, com.jess.arms.integration.AppManager imageLoader) {
    shipmentsPresenter.appManager = imageLoader;
  }
}
