/*
 * Holds four static setters that each write one dependency into AddOrEditAddressPresenter, used by
 * AddOrEditAddressPresenterFactory after construction. Because they assign fields of a class in
 * another package directly, those fields must be public.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.AddOrEditAddressPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddOrEditAddressPresenterMembersInjector {
  public static void injectErrorHandler(
      AddOrEditAddressPresenter instance, RxErrorHandler errorHandler) {
    // Assigned with no null check; a second call overwrites the first value.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      AddOrEditAddressPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      AddOrEditAddressPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      AddOrEditAddressPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
