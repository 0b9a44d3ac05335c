package app.di.presenter;

import android.app.Application;
import com.jalverex.chat.mvp.presenter.SetLocationPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * SetLocationPresenterFactory uses this after construction. Each method is a single public-field
 * write, so a second call replaces the first value.
 */
public final class SetLocationPresenterMembersInjector {
  public static void injectAppManager(SetLocationPresenter instance, m.m.a.d.f appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(SetLocationPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(SetLocationPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(SetLocationPresenter instance, m.m.a.c.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
