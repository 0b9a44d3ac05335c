package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.LiveMainPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Same pattern with m-prefixed fields. Each method name follows its field, so renaming a field
 * means renaming the method and its callers.
 */
public final class LiveMainPresenterInjector {
  public static void injectMErrorHandler(
      LiveMainPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      LiveMainPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      LiveMainPresenter instance,
      m.m.a.c.e.b_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      LiveMainPresenter instance,
      m.m.a.d.f mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
