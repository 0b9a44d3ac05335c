package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MovementMessageListPresenter;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write straight into MovementMessageListPresenter fields. No null checks are
 * made, and the last value set wins.
 */
public final class MovementMessageListPresenterInjector {
  public static void injectImageLoader(MovementMessageListPresenter instance,
      f imageLoader) {
    instance.dataManager = imageLoader;
  }

  public static void injectApplication(MovementMessageListPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(MovementMessageListPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectAppManager(MovementMessageListPresenter instance,
      b_2 appManager) {
    instance.appManager = appManager;
  }
}
