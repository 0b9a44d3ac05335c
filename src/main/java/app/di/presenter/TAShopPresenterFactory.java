/*
 * Produces a new TAShopPresenter on each get() call. A SettingsModel and an ActivityHostView go
 * into the constructor, and TAShopPresenterInjector then sets mErrorHandler, mApplication,
 * mImageLoader and mAppManager, in that order. The six providers live in final fields assigned
 * once; create is a forwarding shortcut for the constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ActivityHostView;
import app.mvp.contract.SettingsModel;

import com.jalverex.chat.mvp.presenter.TAShopPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TAShopPresenterFactory implements Factory<TAShopPresenter> {
  public final Provider<SettingsModel> modelProvider;

  public final Provider<ActivityHostView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public TAShopPresenterFactory(
      Provider<SettingsModel> modelProvider,
      Provider<ActivityHostView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TAShopPresenter get() {
    // The constructor sees only the model and view; the four m-prefixed fields are filled in only
    // after it returns.
    TAShopPresenter instance =
        new TAShopPresenter(modelProvider.get(), viewProvider.get());
    // Every get() pulls once from each of the six providers and returns a distinct presenter
    // object.
    TAShopPresenterInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    TAShopPresenterInjector.injectApplication(instance, applicationProvider.get());
    TAShopPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TAShopPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same outcome as the constructor; a null provider is not caught here and fails with a
   * NullPointerException only inside get().
   */
  public static TAShopPresenterFactory create(
      Provider<SettingsModel> modelProvider,
      Provider<ActivityHostView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new TAShopPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
