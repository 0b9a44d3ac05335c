package app.chat.presenter.factory;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.TransportInfoPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes presenter fields directly from another package, which requires them to stay public.
 * Calling again overwrites.
 */
public final class TransportInfoPresenterInjector {
  public static void injectImageLoader(TransportInfoPresenter instance, m.m.a.d.f imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectApplication(TransportInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(TransportInfoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(TransportInfoPresenter instance, m.m.a.c.e.b_2 appManager) {
    instance.appManager = appManager;
  }
}
