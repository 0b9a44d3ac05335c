/*
 * Dagger factory for StoreInfoPresenter. Each get() passes a StoreInfoContract and a StoreInfoView
 * to a new presenter. It then sets the error handler, Application, image loader and AppManager
 * through StoreInfoPresenterInjector. The factory itself holds only the six providers, so every
 * call returns a new presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.StoreInfoPresenter;

import app.mvp.contract.StoreInfoContract;
import app.mvp.contract.StoreInfoView;

import javax.inject.Provider;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreInfoPresenterFactory implements Factory<StoreInfoPresenter> {
  public final Provider<StoreInfoContract> modelProvider;

  public final Provider<StoreInfoView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * No null checks; a null provider goes unnoticed until get() dereferences it.
   */
  public StoreInfoPresenterFactory(Provider<StoreInfoContract> modelProvider,
      Provider<StoreInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public StoreInfoPresenter get() {
    // Constructor arguments are resolved first, then the four setter calls run in order. The
    // presenter's constructor therefore cannot read mErrorHandler, mApplication, mImageLoader or
    // mAppManager. If any provider throws, the presenter is never returned.
    StoreInfoPresenter instance = new StoreInfoPresenter(modelProvider.get(), viewProvider.get());
    StoreInfoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StoreInfoPresenterInjector.injectApplication(instance, applicationProvider.get());
    StoreInfoPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StoreInfoPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static StoreInfoPresenterFactory create(Provider<StoreInfoContract> modelProvider,
      Provider<StoreInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Equivalent to the constructor, with the same parameter order.
    return new StoreInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
