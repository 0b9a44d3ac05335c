package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.PermissionPresenter;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write straight into PermissionPresenter fields. A null argument is stored
 * without any check.
 */
public final class PermissionPresenterInjector {
  /**
   * Each setter overwrites the field, so the last call wins.
   */
  public static void injectImageLoader(PermissionPresenter instance, f imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectApplication(PermissionPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(PermissionPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectAppManager(PermissionPresenter instance, b_2 appManager) {
    instance.appManager = appManager;
  }
}
