/*
 * Provides four static setters that store an error handler, application, image loader and app
 * manager into the m-prefixed fields of ChatBarPresenter. The direct cross-package assignment
 * requires those fields to be public.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ChatBarPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatBarPresenterMembersInjector {
  public static void injectErrorHandler(
      ChatBarPresenter instance, RxErrorHandler errorHandler) {
    // A null instance raises a NullPointerException here; a null value is stored as is.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      ChatBarPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(
      ChatBarPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(
      ChatBarPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
