/*
 * Supplies LiveMainPresenter objects to Dagger. get() builds the presenter around an
 * AdvertisingBankModel and an AdvertisingView. It then passes the error handler, the Application,
 * the image loader and the AppManager through LiveMainPresenterInjector's injectM methods. The six
 * providers are held without being called, and every get() call queries them anew and returns a
 * new presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.LiveMainPresenter;

import app.mvp.contract.AdvertisingBankModel;
import app.mvp.contract.AdvertisingView;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveMainPresenterFactory implements Factory<LiveMainPresenter> {
  public final Provider<AdvertisingBankModel> repositoryProvider;

  public final Provider<AdvertisingView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public LiveMainPresenterFactory(
      Provider<AdvertisingBankModel> repositoryProvider,
      Provider<AdvertisingView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Storing the providers does not resolve them. A null provider produces a NullPointerException
    // only once get() calls it.
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LiveMainPresenter get() {
    // The model and view are required by the constructor, so they are resolved before the four
    // injector calls. Those calls then run in a fixed order on this instance. An exception from
    // any provider stops get() and returns no presenter.
    LiveMainPresenter instance =
        new LiveMainPresenter(repositoryProvider.get(), viewProvider.get());
    LiveMainPresenterInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    LiveMainPresenterInjector.injectMApplication(instance, applicationProvider.get());
    LiveMainPresenterInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    LiveMainPresenterInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * This static method returns a factory built exactly as the constructor would build it, with the
   * same argument order.
   */
  public static LiveMainPresenterFactory create(
      Provider<AdvertisingBankModel> repositoryProvider,
      Provider<AdvertisingView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LiveMainPresenterFactory(
        repositoryProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
