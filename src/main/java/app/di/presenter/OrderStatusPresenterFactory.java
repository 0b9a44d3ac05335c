/*
 * Supplies OrderStatusPresenter instances. get resolves the OrderModel2 and OrderView2 providers
 * for the constructor, then resolves the error handler, Application, ImageLoader and AppManager
 * providers and passes each to OrderStatusPresenterInjector. The six providers are shared by all
 * presenters this factory creates. Whether the objects they return are shared depends on how each
 * provider is scoped.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.OrderModel2;
import app.mvp.contract.OrderView2;
import com.jalverex.chat.mvp.presenter.OrderStatusPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderStatusPresenterFactory implements Factory<OrderStatusPresenter> {
  /**
   * The OrderModel2 it gives is the first constructor argument; the OrderView2 from modelProvider
   * is the second.
   */
  public final Provider<OrderModel2> viewProvider;

  public final Provider<OrderView2> modelProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public OrderStatusPresenterFactory(
      Provider<OrderModel2> viewProvider,
      Provider<OrderView2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public OrderStatusPresenter get() {
    // Every call constructs afresh, so two calls never return the same presenter.
    OrderStatusPresenter instance =
        new OrderStatusPresenter(viewProvider.get(), modelProvider.get());

    // Injection happens only after the constructor returns, one provider lookup per field, in this
    // order.
    OrderStatusPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderStatusPresenterInjector.injectApplication(instance, applicationProvider.get());
    OrderStatusPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderStatusPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static path to the constructor; nothing is resolved until get is called.
   */
  public static OrderStatusPresenterFactory create(
      Provider<OrderModel2> viewProvider,
      Provider<OrderView2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderStatusPresenterFactory(
        viewProvider,
        modelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
