/*
 * Builds CameraPresenter objects from a ReadModel provider, a HostView provider and four shared
 * collaborators. The model and view are passed to the constructor. The error handler, application,
 * image loader and app manager are then written in through CameraPresenterInjector. Each get()
 * resolves all six providers once and returns a new presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ReadModel;
import app.mvp.contract.HostView;
import com.jalverex.chat.mvp.presenter.CameraPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CameraPresenterFactory implements dagger.internal.Factory<CameraPresenter> {
  /**
   * This provider and the view provider feed the constructor; the other four feed setter
   * injection.
   */
  public final javax.inject.Provider<ReadModel> model;

  public final javax.inject.Provider<HostView> view;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Only keeps references to the providers; none is invoked until get().
   */
  public CameraPresenterFactory(
      javax.inject.Provider<ReadModel> modelProvider,
      javax.inject.Provider<HostView> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.model = modelProvider;
    this.view = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory that forwards its six providers unchanged to the constructor.
   */
  public static CameraPresenterFactory create(
      javax.inject.Provider<ReadModel> modelProvider,
      javax.inject.Provider<HostView> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new CameraPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public CameraPresenter get() {
    // The presenter must exist before its remaining fields can be set, so construction comes first
    // and the four injector calls follow in a fixed order.
    CameraPresenter instance = new CameraPresenter(model.get(), view.get());
    CameraPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    CameraPresenterInjector.setApplication(instance, applicationProvider.get());
    CameraPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    CameraPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
