/*
 * Creates a new SplashPresenter on every get() call. A LoginModel and a ClearView go into the
 * constructor, and SplashPresenterInjector then writes the error handler, application, image
 * loader and app manager into the presenter's unprefixed fields, in that order. The six providers
 * are final fields set once, and create simply forwards to the constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ClearView;
import app.mvp.contract.LoginModel;

import com.jalverex.chat.mvp.presenter.SplashPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  public final Provider<LoginModel> modelProvider;

  public final Provider<ClearView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public SplashPresenterFactory(
      Provider<LoginModel> modelProvider,
      Provider<ClearView> viewProvider,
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
  public SplashPresenter get() {
    // Only the model and view reach the constructor; errorHandler, application, imageLoader and
    // appManager are still unset while it runs.
    SplashPresenter instance =
        new SplashPresenter(modelProvider.get(), viewProvider.get());
    // Each get() asks the six providers once apiece and hands back a new presenter object every
    // time.
    SplashPresenterInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    SplashPresenterInjector.injectApplication(instance, applicationProvider.get());
    SplashPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SplashPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; providers are not null-checked, so a null one shows up as a
   * NullPointerException only when get() runs.
   */
  public static SplashPresenterFactory create(
      Provider<LoginModel> modelProvider,
      Provider<ClearView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new SplashPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
