/*
 * Builds a new TAPermissionPresenter on each get() call from six providers kept in final fields.
 * The PermissionService and PermissionView providers feed the constructor; the error handler,
 * Application, ImageLoader and AppManager are then set through TAPermissionPresenterInjector. The
 * static create method does the same as the constructor. The names appManagerProvider and
 * imageLoaderProvider are swapped relative to their types, and the injector's method names are
 * swapped the same way, so each value still reaches the field of its own type.
 */
package app.chat.presenter.factory;

import android.app.Application;

import app.chat.mvp.contract.PermissionService;
import app.chat.mvp.contract.PermissionView;
import com.jalverex.chat.mvp.presenter.TAPermissionPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TAPermissionPresenterFactory implements dagger.internal.Factory<TAPermissionPresenter> {
  public final javax.inject.Provider<PermissionService> modelProvider;

  public final javax.inject.Provider<PermissionView> rootViewProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Despite its name, this holds the AppManager provider; get() hands its value to
   * injectImageLoader, which takes an AppManager.
   */
  public final javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public TAPermissionPresenterFactory(javax.inject.Provider<PermissionService> modelProvider,
      javax.inject.Provider<PermissionView> rootViewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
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
  public TAPermissionPresenter get() {
    // The presenter is constructed before any field injection, so its constructor cannot rely on
    // the four injected fields. Every provider is called once per get(), so repeated calls produce
    // distinct presenters.
    TAPermissionPresenter instance = new TAPermissionPresenter(modelProvider.get(), rootViewProvider.get());
    TAPermissionPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TAPermissionPresenterInjector.injectApplication(instance, applicationProvider.get());
    TAPermissionPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    TAPermissionPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static TAPermissionPresenterFactory create(javax.inject.Provider<PermissionService> modelProvider,
      javax.inject.Provider<PermissionView> rootViewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    return new TAPermissionPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
