/*
 * Builds WealthTakPresenter objects for Dagger. A SettingsModel2 and a SettingsView2 go to the
 * constructor, after which WealthTakPresenterInjector sets the error handler, Application, image
 * loader and AppManager. The factory holds only its providers, so each get() returns a presenter
 * it has just created.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.WealthTakPresenter;

import app.mvp.contract.SettingsModel2;
import app.mvp.contract.SettingsView2;

import javax.inject.Provider;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WealthTakPresenterFactory implements Factory<WealthTakPresenter> {
  public final Provider<SettingsModel2> modelProvider;

  public final Provider<SettingsView2> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Stores the providers as passed; none is invoked until get().
   */
  public WealthTakPresenterFactory(Provider<SettingsModel2> modelProvider,
      Provider<SettingsView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public WealthTakPresenter get() {
    // The field writes happen only after the constructor returns, so the presenter cannot use
    // mErrorHandler, application, imageLoader or appManager while it is being built. A failing
    // provider stops get() before any presenter is returned.
    WealthTakPresenter instance = new WealthTakPresenter(modelProvider.get(), viewProvider.get());
    WealthTakPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WealthTakPresenterInjector.injectApplication(instance, applicationProvider.get());
    WealthTakPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WealthTakPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static WealthTakPresenterFactory create(Provider<SettingsModel2> modelProvider,
      Provider<SettingsView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Static creation method mirroring the constructor's parameters and their order.
    return new WealthTakPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
