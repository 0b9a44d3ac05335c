/*
 * Creates ImageWallDetailPresenter objects when asked. get() builds each one from an AccountApi
 * model and an ImageView2, then uses ImageWallDetailPresenterInjector to set its error handler,
 * Application, ImageLoader and app manager. The six providers are fixed when the factory is built,
 * and every get() call yields a distinct presenter.
 */
package app.di.presenter;

import android.app.Application;
import app.mvp.contract.AccountApi;
import app.mvp.contract.ImageView2;
import com.jalverex.chat.mvp.presenter.ImageWallDetailPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ImageWallDetailPresenterFactory implements dagger.internal.Factory<ImageWallDetailPresenter> {
  public final javax.inject.Provider<AccountApi> modelProvider;

  public final javax.inject.Provider<ImageView2> viewProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Provides the ImageLoader that each new presenter receives through injectImageLoader.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  public final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Saves the providers as given; a null provider causes a NullPointerException only when get()
   * uses it.
   */
  public ImageWallDetailPresenterFactory(javax.inject.Provider<AccountApi> modelProvider,
      javax.inject.Provider<ImageView2> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ImageWallDetailPresenter get() {
    // The constructor receives only the model and view; the four fields injected below are
    // assigned after it returns.
    ImageWallDetailPresenter instance = new ImageWallDetailPresenter(modelProvider.get(), viewProvider.get());
    // The four injections run in this order, each calling its provider once, so a provider that
    // creates new objects gives every presenter its own instance.
    ImageWallDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ImageWallDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    ImageWallDetailPresenterInjector.injectImageLoader(instance, repositoryManagerProvider.get());
    ImageWallDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, returning a fresh factory around the supplied providers.
   */
  public static ImageWallDetailPresenterFactory create(javax.inject.Provider<AccountApi> modelProvider,
      javax.inject.Provider<ImageView2> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ImageWallDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }
}
