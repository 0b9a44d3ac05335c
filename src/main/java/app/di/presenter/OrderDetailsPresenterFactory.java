/*
 * Creates OrderDetailsPresenter objects: a StoreModel and a StoreView2 are passed to the
 * constructor, then OrderDetailsPresenterInjector receives the RxErrorHandler, Application,
 * ImageLoader and AppManager in that fixed order. The six providers are stored as final fields and
 * called only from get(), which returns a new presenter each time. Dagger's Factory interface lets
 * this class serve as a Provider of the presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.StoreModel;
import app.mvp.contract.StoreView2;
import com.jalverex.chat.mvp.presenter.OrderDetailsPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailsPresenterFactory implements dagger.internal.Factory<OrderDetailsPresenter> {
  /**
   * Provides the StoreModel for the first constructor slot; repositoryProvider provides the
   * StoreView2 for the second.
   */
  public final javax.inject.Provider<StoreModel> useCaseProvider;

  public final javax.inject.Provider<StoreView2> repositoryProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Provides the ImageLoader, passed by get() to injectAppManager.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Provides the AppManager, passed by get() to injectAppRepository.
   */
  public final javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider;

  public OrderDetailsPresenterFactory(javax.inject.Provider<StoreModel> useCaseProvider,
      javax.inject.Provider<StoreView2> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Thin static factory over the constructor; it calls none of the providers.
   */
  public static OrderDetailsPresenterFactory create(javax.inject.Provider<StoreModel> useCaseProvider,
      javax.inject.Provider<StoreView2> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider) {
    return new OrderDetailsPresenterFactory(useCaseProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  @Override
  public OrderDetailsPresenter get() {
    // Only the model and view are set when the constructor body runs, because the remaining fields
    // are assigned by the calls that follow.
    OrderDetailsPresenter instance = new OrderDetailsPresenter(useCaseProvider.get(), repositoryProvider.get());
    // Should any provider throw from here on, the exception leaves get() and the partly built
    // presenter is lost.
    OrderDetailsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderDetailsPresenterInjector.injectApplication(instance, applicationProvider.get());
    OrderDetailsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    OrderDetailsPresenterInjector.injectAppRepository(instance, repositoryManagerProvider.get());
    return instance;
  }
}
