package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ShippingAddressModel2;
import app.mvp.contract.ShippingAddressView;
import com.jalverex.chat.mvp.presenter.ShippingAddressPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() makes a distinct ShippingAddressPresenter, calling every provider once in declaration
 * order.
 */
public final class ShippingAddressPresenterFactory implements n.b.b_2<ShippingAddressPresenter> {
  public final r.a.a_2<ShippingAddressModel2> modelProvider;

  public final r.a.a_2<ShippingAddressView> viewProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> appManagerProvider;

  public final r.a.a_2<m.m.a.d.f> appRepositoryProvider;

  /**
   * Keeps the providers as passed; a null provider is noticed only when get() calls it.
   */
  public ShippingAddressPresenterFactory(r.a.a_2<ShippingAddressModel2> modelProvider,
      r.a.a_2<ShippingAddressView> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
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
  public ShippingAddressPresenter get() {
    // Construction sees only model and view; the remaining dependencies are injected afterwards
    // and are still unset inside the constructor.
    ShippingAddressPresenter instance = new ShippingAddressPresenter(modelProvider.get(), viewProvider.get());
    ShippingAddressPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    ShippingAddressPresenterInjector.setApplication(instance, applicationProvider.get());
    // appManagerProvider's value becomes the image loader; appRepositoryProvider's becomes the app
    // manager.
    ShippingAddressPresenterInjector.setImageLoader(instance, appManagerProvider.get());
    ShippingAddressPresenterInjector.setAppManager(instance, appRepositoryProvider.get());
    return instance;
  }

  /**
   * Returns a new factory each call.
   */
  public static ShippingAddressPresenterFactory create(
      r.a.a_2<ShippingAddressModel2> modelProvider, r.a.a_2<ShippingAddressView> viewProvider,
      r.a.a_2<RxErrorHandler> errorHandlerProvider, r.a.a_2<Application> applicationProvider,
      r.a.a_2<m.m.a.c.e.b_2> appManagerProvider, r.a.a_2<m.m.a.d.f> appRepositoryProvider) {
    return new ShippingAddressPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, appRepositoryProvider);
  }
}
