/*
 * Builds SystemMessageSetPresenter instances for dagger from six providers held in final fields.
 * Each get() call constructs a new presenter from the model and view providers, then fills four
 * more fields through SystemMessageSetPresenterInjector. The static create method does the same as
 * calling the constructor. The provider names are crossed: appManagerProvider supplies the
 * ImageLoader and imageLoaderProvider supplies the AppManager. The injector methods are crossed in
 * the same way, so each object still lands in the field of its own type.
 */
package app.chat.presenter.factory;

import android.app.Application;

import app.chat.mvp.contract.NotifyService;
import app.chat.mvp.contract.NotifyView;
import com.jalverex.chat.mvp.presenter.SystemMessageSetPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemMessageSetPresenterFactory implements dagger.internal.Factory<SystemMessageSetPresenter> {
  public final javax.inject.Provider<NotifyService> modelProvider;

  public final javax.inject.Provider<NotifyView> rootViewProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Despite its name, this holds the ImageLoader provider, and get() passes its value to
   * injectAppManager, which takes an ImageLoader; match these by type, not by name.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  public final javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public SystemMessageSetPresenterFactory(javax.inject.Provider<NotifyService> modelProvider,
      javax.inject.Provider<NotifyView> rootViewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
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
  public SystemMessageSetPresenter get() {
    // The constructor runs before the four injections below, so the presenter's constructor sees
    // those fields still unset. Each provider is asked once per get() call and nothing is cached
    // here, so each call returns a new presenter.
    SystemMessageSetPresenter instance = new SystemMessageSetPresenter(modelProvider.get(), rootViewProvider.get());
    SystemMessageSetPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SystemMessageSetPresenterInjector.injectApplication(instance, applicationProvider.get());
    SystemMessageSetPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    SystemMessageSetPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static SystemMessageSetPresenterFactory create(javax.inject.Provider<NotifyService> modelProvider,
      javax.inject.Provider<NotifyView> rootViewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    return new SystemMessageSetPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
