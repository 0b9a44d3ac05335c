/*
 * Creates OrderPayPresenter instances for dagger from six providers held in final fields. get()
 * calls the constructor with the model and view values, then applies error handler, application,
 * image loader and app manager through OrderPayPresenterInjector setters before returning. Every
 * get() call queries each provider once and returns a new presenter; the factory holds no other
 * state. create() is a static wrapper around the constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.BankAccountModel;
import app.mvp.contract.BankAccountView;
import com.jalverex.chat.mvp.presenter.OrderPayPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPayPresenterFactory implements dagger.internal.Factory<OrderPayPresenter> {
  public final javax.inject.Provider<BankAccountModel> modelProvider;

  public final javax.inject.Provider<BankAccountView> viewProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Holds the ImageLoader provider; get() passes its value to setImageLoader, not setAppManager.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Holds the AppManager provider whose value get() passes to setAppManager.
   */
  public final javax.inject.Provider<com.jess.arms.integration.AppManager> appRepositoryProvider;

  public OrderPayPresenterFactory(javax.inject.Provider<BankAccountModel> modelProvider,
      javax.inject.Provider<BankAccountView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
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
  public OrderPayPresenter get() {
    // Only model and view exist at construction; the other dependencies are assigned after the
    // constructor returns.
    OrderPayPresenter instance = new OrderPayPresenter(modelProvider.get(), viewProvider.get());
    OrderPayPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    OrderPayPresenterInjector.setApplication(instance, applicationProvider.get());
    OrderPayPresenterInjector.setImageLoader(instance, appManagerProvider.get());
    OrderPayPresenterInjector.setAppManager(instance, appRepositoryProvider.get());
    // No instance is kept, so callers receive a separate presenter on every call.
    return instance;
  }

  public static OrderPayPresenterFactory create(javax.inject.Provider<BankAccountModel> modelProvider,
      javax.inject.Provider<BankAccountView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appRepositoryProvider) {
    // Only captures the providers; nothing is resolved until get().
    return new OrderPayPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, appRepositoryProvider);
  }
}
