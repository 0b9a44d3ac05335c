/*
 * Builds a new BuyerCenterOrderPresenter on every get() call. An OrderModel and an OrderView from
 * two providers go into the constructor, and four more values are then set through
 * BuyerCenterOrderPresenterInjector's set methods: error handler, application, image loader and
 * app manager, in that order. All six providers are kept in final fields assigned once, either
 * directly by the constructor or through create, which just forwards its arguments.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.OrderModel;
import app.mvp.contract.OrderView;

import com.jalverex.chat.mvp.presenter.BuyerCenterOrderPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyerCenterOrderPresenterFactory implements Factory<BuyerCenterOrderPresenter> {
  public final Provider<OrderModel> modelProvider;

  public final Provider<OrderView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public BuyerCenterOrderPresenterFactory(
      Provider<OrderModel> modelProvider,
      Provider<OrderView> viewProvider,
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
  public BuyerCenterOrderPresenter get() {
    // The constructor receives only the model and view, so anything it does cannot yet see the
    // four values set on the following lines.
    BuyerCenterOrderPresenter instance =
        new BuyerCenterOrderPresenter(modelProvider.get(), viewProvider.get());
    // Every get() asks each of the six providers once and returns a different presenter object
    // each time.
    BuyerCenterOrderPresenterInjector.setErrorHandler(
        instance, errorHandlerProvider.get());
    BuyerCenterOrderPresenterInjector.setApplication(instance, applicationProvider.get());
    BuyerCenterOrderPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    BuyerCenterOrderPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor; a null provider is not caught here and surfaces as a
   * NullPointerException only when get() uses it.
   */
  public static BuyerCenterOrderPresenterFactory create(
      Provider<OrderModel> modelProvider,
      Provider<OrderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new BuyerCenterOrderPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
