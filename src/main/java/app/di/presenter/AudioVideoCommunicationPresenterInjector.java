package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.AudioVideoCommunicationPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method assigns one presenter field as given, null included; the fields must stay public
 * since the presenter is in another package.
 */
public final class AudioVideoCommunicationPresenterInjector {
  public static void injectApplication(
      AudioVideoCommunicationPresenter audioVideoCommunicationPresenter, Application application) {
    audioVideoCommunicationPresenter.application = application;
  }

  /**
   * Stored in imageLoader; appManager takes the m.m.a.d.f value.
   */
  public static void injectAppManager(
      AudioVideoCommunicationPresenter audioVideoCommunicationPresenter, m.m.a.c.e.b_2 imageLoader) {
    audioVideoCommunicationPresenter.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(
      AudioVideoCommunicationPresenter audioVideoCommunicationPresenter,
      RxErrorHandler errorHandler) {
    audioVideoCommunicationPresenter.errorHandler = errorHandler;
  }

  public static void injectAppRepository(
      AudioVideoCommunicationPresenter audioVideoCommunicationPresenter, m.m.a.d.f imageLoader) {
    audioVideoCommunicationPresenter.appManager = imageLoader;
  }
}
