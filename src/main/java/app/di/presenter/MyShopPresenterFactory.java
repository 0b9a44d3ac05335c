/*
 * Supplies MyShopPresenter objects to Dagger. Each get() passes a MyStoreModel and a MyStoreView
 * to a new presenter's constructor. It then has MyShopPresenterInjector set the error handler,
 * Application, image loader and AppManager fields, so every call yields a separate, fully wired
 * presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MyShopPresenter;

import app.mvp.contract.MyStoreModel;
import app.mvp.contract.MyStoreView;

import javax.inject.Provider;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyShopPresenterFactory implements Factory<MyShopPresenter> {
  public final Provider<MyStoreModel> modelProvider;

  public final Provider<MyStoreView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Only stores references; a missing or null provider is not detected until get() runs.
   */
  public MyShopPresenterFactory(Provider<MyStoreModel> modelProvider,
      Provider<MyStoreView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public MyShopPresenter get() {
    // The injector writes happen strictly after construction, so the presenter cannot rely on
    // errorHandler, application, imageLoader or appManager inside its constructor. If any provider
    // throws, no presenter is handed back.
    MyShopPresenter instance = new MyShopPresenter(modelProvider.get(), viewProvider.get());
    MyShopPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyShopPresenterInjector.injectApplication(instance, applicationProvider.get());
    MyShopPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyShopPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MyShopPresenterFactory create(Provider<MyStoreModel> modelProvider,
      Provider<MyStoreView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Same result as the constructor with identical arguments in the same order.
    return new MyShopPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
