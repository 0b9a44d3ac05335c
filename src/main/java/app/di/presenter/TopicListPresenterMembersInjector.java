/*
 * Four static setters fill a TopicListPresenter's mErrorHandler, mApplication, imageLoader and
 * appManager fields directly, one field per call. The direct writes from this package require
 * those fields to be public.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.TopicListPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopicListPresenterMembersInjector {
  public static void injectErrorHandler(
      TopicListPresenter instance, RxErrorHandler errorHandler) {
    // Stored as given, without a null check; a null instance throws NullPointerException.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      TopicListPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(
      TopicListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      TopicListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
