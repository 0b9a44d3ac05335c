package app.di.presenter;

import android.app.Application;

import app.mvp.contract.StoreModel;
import app.mvp.contract.StoreView2;
import com.jalverex.chat.mvp.presenter.OrderDetailsPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an OrderDetailsPresenter from six providers. Every get() call makes a new presenter and
 * queries each provider again.
 */
public final class OrderDetailsPresenterFactory implements n.b.b_2<OrderDetailsPresenter> {
  public final r.a.a_2<StoreModel> useCaseProvider;

  public final r.a.a_2<StoreView2> repositoryProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> appManagerProvider;

  public final r.a.a_2<m.m.a.d.f> repositoryManagerProvider;

  /**
   * Providers are kept without null checks. A null provider fails with a NullPointerException only
   * when get() runs.
   */
  public OrderDetailsPresenterFactory(r.a.a_2<StoreModel> useCaseProvider,
      r.a.a_2<StoreView2> repositoryProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> repositoryManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static OrderDetailsPresenterFactory create(r.a.a_2<StoreModel> useCaseProvider,
      r.a.a_2<StoreView2> repositoryProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> repositoryManagerProvider) {
    // Forwards to the constructor. Values are read lazily, on each get().
    return new OrderDetailsPresenterFactory(useCaseProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  @Override
  public OrderDetailsPresenter get() {
    // Constructor arguments are resolved first. The four injected fields are unset until the calls
    // below, in the order shown.
    OrderDetailsPresenter instance = new OrderDetailsPresenter(useCaseProvider.get(), repositoryProvider.get());
    OrderDetailsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderDetailsPresenterInjector.injectApplication(instance, applicationProvider.get());
    OrderDetailsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    OrderDetailsPresenterInjector.injectAppRepository(instance, repositoryManagerProvider.get());
    return instance;
  }
}
