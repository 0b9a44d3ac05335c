/*
 * Produces ShippingAddressPresenter instances for dagger from six providers kept in final fields.
 * get() builds the presenter from the model and view values, then applies error handler,
 * application, image loader and app manager through ShippingAddressPresenterInjector setters
 * before returning it. Every call queries each provider once and yields a new presenter, with no
 * caching. create() forwards its arguments unchanged.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ShippingAddressModel2;
import app.mvp.contract.ShippingAddressView;
import com.jalverex.chat.mvp.presenter.ShippingAddressPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShippingAddressPresenterFactory implements dagger.internal.Factory<ShippingAddressPresenter> {
  public final javax.inject.Provider<ShippingAddressModel2> modelProvider;

  public final javax.inject.Provider<ShippingAddressView> viewProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Yields the ImageLoader even though its name points to the app manager; get() passes it to
   * setImageLoader.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Yields the AppManager passed to setAppManager.
   */
  public final javax.inject.Provider<com.jess.arms.integration.AppManager> appRepositoryProvider;

  public ShippingAddressPresenterFactory(javax.inject.Provider<ShippingAddressModel2> modelProvider,
      javax.inject.Provider<ShippingAddressView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appRepositoryProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public ShippingAddressPresenter get() {
    // Model and view are the only constructor arguments; everything else is assigned after
    // construction returns.
    ShippingAddressPresenter instance = new ShippingAddressPresenter(modelProvider.get(), viewProvider.get());
    ShippingAddressPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    ShippingAddressPresenterInjector.setApplication(instance, applicationProvider.get());
    ShippingAddressPresenterInjector.setImageLoader(instance, appManagerProvider.get());
    ShippingAddressPresenterInjector.setAppManager(instance, appRepositoryProvider.get());
    // Nothing is retained between calls, so every get() returns a distinct presenter.
    return instance;
  }

  public static ShippingAddressPresenterFactory create(
      javax.inject.Provider<ShippingAddressModel2> modelProvider, javax.inject.Provider<ShippingAddressView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appRepositoryProvider) {
    // Captures the providers only; they are not invoked until get() runs.
    return new ShippingAddressPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, appRepositoryProvider);
  }
}
