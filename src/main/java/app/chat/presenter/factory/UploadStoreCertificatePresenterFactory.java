/*
 * Creates a new UploadStoreCertificatePresenter per get() call for dagger, using six providers
 * kept in final fields. The PlaceholderService and PlaceholderView providers go to the
 * constructor, and the error handler, Application, ImageLoader and AppManager are then set through
 * UploadStoreCertificatePresenterInjector. The static create method is equivalent to the
 * constructor. The provider names are crossed with their types: appManagerProvider gives the
 * ImageLoader and imageLoaderProvider gives the AppManager. The injector's methods are crossed to
 * match, so each value still ends in the field of its own type.
 */
package app.chat.presenter.factory;

import android.app.Application;

import app.chat.mvp.contract.PlaceholderService;
import app.chat.mvp.contract.PlaceholderView;
import com.jalverex.chat.mvp.presenter.UploadStoreCertificatePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadStoreCertificatePresenterFactory implements dagger.internal.Factory<UploadStoreCertificatePresenter> {
  public final javax.inject.Provider<PlaceholderService> modelProvider;

  public final javax.inject.Provider<PlaceholderView> rootViewProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Despite its name, this provides the ImageLoader, and injectAppManager stores it in the
   * presenter's imageLoader field.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  public final javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public UploadStoreCertificatePresenterFactory(javax.inject.Provider<PlaceholderService> modelProvider,
      javax.inject.Provider<PlaceholderView> rootViewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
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
  public UploadStoreCertificatePresenter get() {
    // The constructor gets only the model and view, and the other four fields are assigned
    // afterward, so they are still unset during construction. Each provider's get() runs once per
    // call, and the presenter is never reused.
    UploadStoreCertificatePresenter instance = new UploadStoreCertificatePresenter(modelProvider.get(), rootViewProvider.get());
    UploadStoreCertificatePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UploadStoreCertificatePresenterInjector.injectApplication(instance, applicationProvider.get());
    UploadStoreCertificatePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    UploadStoreCertificatePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static UploadStoreCertificatePresenterFactory create(javax.inject.Provider<PlaceholderService> modelProvider,
      javax.inject.Provider<PlaceholderView> rootViewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    return new UploadStoreCertificatePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
