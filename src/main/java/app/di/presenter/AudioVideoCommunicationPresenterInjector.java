/*
 * Writes collaborators straight into the fields of an AudioVideoCommunicationPresenter, one static
 * method per field, with no checks, so a null argument simply leaves that field null. The methods
 * share no state and can run in any order, and a repeated call overwrites the earlier value.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.AudioVideoCommunicationPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AudioVideoCommunicationPresenterInjector {
  public static void injectApplication(
      AudioVideoCommunicationPresenter audioVideoCommunicationPresenter, Application application) {
    audioVideoCommunicationPresenter.application = application;
  }

  /**
   * Stored in imageLoader; appManager takes the com.jess.arms.integration.AppManager value.
   */
  public static void injectAppManager(
      AudioVideoCommunicationPresenter audioVideoCommunicationPresenter, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    audioVideoCommunicationPresenter.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(
      AudioVideoCommunicationPresenter audioVideoCommunicationPresenter,
      RxErrorHandler errorHandler) {
    audioVideoCommunicationPresenter.mErrorHandler = errorHandler;
  }

  /**
   * The parameter is named imageLoader but typed AppManager, so its type alone decides which field
   * it fills, and a later call replaces the earlier value.
   */
  public static void injectAppRepository(
      AudioVideoCommunicationPresenter audioVideoCommunicationPresenter, com.jess.arms.integration.AppManager imageLoader) {
    audioVideoCommunicationPresenter.appManager = imageLoader;
  }
}
