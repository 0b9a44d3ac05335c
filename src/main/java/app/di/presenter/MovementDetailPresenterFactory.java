/*
 * Dagger factory that builds a MovementDetailPresenter from a StoreFollowModel and a
 * StoreFollowView. MovementDetailPresenterInjector then completes it with the error handler,
 * Application, image loader and AppManager. The six providers are fixed at construction. get()
 * pulls one value from each provider per call and caches nothing, so every call returns a distinct
 * presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MovementDetailPresenter;

import app.mvp.contract.StoreFollowModel;
import app.mvp.contract.StoreFollowView;

import javax.inject.Provider;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MovementDetailPresenterFactory implements Factory<MovementDetailPresenter> {
  public final Provider<StoreFollowModel> modelProvider;

  public final Provider<StoreFollowView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Keeps the providers without validating them; nothing is fetched until get().
   */
  public MovementDetailPresenterFactory(Provider<StoreFollowModel> modelProvider,
      Provider<StoreFollowView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public MovementDetailPresenter get() {
    // Providers are read in this order: model, view, then the four injected values. The field
    // writes happen after the constructor returns. Code in the presenter's constructor therefore
    // sees those fields unset, and anything it stores in them is lost.
    MovementDetailPresenter instance = new MovementDetailPresenter(modelProvider.get(), viewProvider.get());
    MovementDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MovementDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    MovementDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MovementDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MovementDetailPresenterFactory create(Provider<StoreFollowModel> modelProvider,
      Provider<StoreFollowView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Static creation path taking the same six providers in the same order as the constructor.
    return new MovementDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
