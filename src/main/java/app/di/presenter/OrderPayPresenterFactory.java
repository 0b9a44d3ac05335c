package app.di.presenter;

import android.app.Application;

import app.mvp.contract.BankAccountModel;
import app.mvp.contract.BankAccountView;
import com.jalverex.chat.mvp.presenter.OrderPayPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a fresh OrderPayPresenter per get(), querying each provider once, model first and
 * appRepository last.
 */
public final class OrderPayPresenterFactory implements n.b.b_2<OrderPayPresenter> {
  public final r.a.a_2<BankAccountModel> modelProvider;

  public final r.a.a_2<BankAccountView> viewProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> appManagerProvider;

  public final r.a.a_2<m.m.a.d.f> appRepositoryProvider;

  /**
   * Stores providers without checks; a null one throws only when get() runs.
   */
  public OrderPayPresenterFactory(r.a.a_2<BankAccountModel> modelProvider,
      r.a.a_2<BankAccountView> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> appRepositoryProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public OrderPayPresenter get() {
    // The constructor gets model and view only; the other four fields are assigned after it
    // returns, so it must not read them.
    OrderPayPresenter instance = new OrderPayPresenter(modelProvider.get(), viewProvider.get());
    OrderPayPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    OrderPayPresenterInjector.setApplication(instance, applicationProvider.get());
    // The value from appManagerProvider becomes the image loader.
    OrderPayPresenterInjector.setImageLoader(instance, appManagerProvider.get());
    OrderPayPresenterInjector.setAppManager(instance, appRepositoryProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor.
   */
  public static OrderPayPresenterFactory create(r.a.a_2<BankAccountModel> modelProvider,
      r.a.a_2<BankAccountView> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> appRepositoryProvider) {
    return new OrderPayPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, appRepositoryProvider);
  }
}
