/*
 * Supplies a fresh TransportInfoPresenter on each get() call for dagger, built from six providers
 * stored in final fields. The MarkerService and MarkerView providers go to the constructor; the
 * remaining four values are then set through TransportInfoPresenterInjector. The static create
 * method only forwards to the constructor. Field names cross their types: appManagerProvider
 * yields the ImageLoader and imageLoaderProvider yields the AppManager. The injector is crossed to
 * match, so each object still reaches the presenter field of its own type.
 */
package app.chat.presenter.factory;

import android.app.Application;

import app.chat.mvp.contract.MarkerService;
import app.chat.mvp.contract.MarkerView;
import com.jalverex.chat.mvp.presenter.TransportInfoPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransportInfoPresenterFactory implements dagger.internal.Factory<TransportInfoPresenter> {
  public final javax.inject.Provider<MarkerService> modelProvider;

  public final javax.inject.Provider<MarkerView> rootViewProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Despite its name, this holds the ImageLoader provider; its value goes through injectAppManager
   * into the presenter's imageLoader field.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  public final javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public TransportInfoPresenterFactory(javax.inject.Provider<MarkerService> modelProvider,
      javax.inject.Provider<MarkerView> rootViewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public TransportInfoPresenter get() {
    // Construction comes first and the four injections follow, so those fields are unset while the
    // constructor runs. Each provider is queried once per call, with no caching in this factory.
    TransportInfoPresenter instance = new TransportInfoPresenter(modelProvider.get(), rootViewProvider.get());
    TransportInfoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TransportInfoPresenterInjector.injectApplication(instance, applicationProvider.get());
    TransportInfoPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    TransportInfoPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static TransportInfoPresenterFactory create(javax.inject.Provider<MarkerService> modelProvider,
      javax.inject.Provider<MarkerView> rootViewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    return new TransportInfoPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
