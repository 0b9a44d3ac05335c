/*
 * Creates ShowMediaPresenter instances for Dagger from a RoomModel and a RoomView passed to the
 * constructor. ShowMediaPresenterInjector then assigns the error handler, Application, image
 * loader and AppManager fields. The providers are stored once, and each get() builds and returns a
 * separate presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ShowMediaPresenter;

import app.mvp.contract.RoomModel;
import app.mvp.contract.RoomView;

import javax.inject.Provider;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShowMediaPresenterFactory implements Factory<ShowMediaPresenter> {
  public final Provider<RoomModel> modelProvider;

  public final Provider<RoomView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Providers are stored without validation and not called until get().
   */
  public ShowMediaPresenterFactory(Provider<RoomModel> modelProvider,
      Provider<RoomView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public ShowMediaPresenter get() {
    // Field injection follows construction, so the presenter's constructor sees errorHandler,
    // application, imageLoader and appManager before they are assigned. A provider that throws
    // ends get() with no presenter returned.
    ShowMediaPresenter instance = new ShowMediaPresenter(modelProvider.get(), viewProvider.get());
    ShowMediaPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShowMediaPresenterInjector.injectApplication(instance, applicationProvider.get());
    ShowMediaPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShowMediaPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ShowMediaPresenterFactory create(Provider<RoomModel> modelProvider,
      Provider<RoomView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Static form of the constructor, taking the same six providers in the same order.
    return new ShowMediaPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
