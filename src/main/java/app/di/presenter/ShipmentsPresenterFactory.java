package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ShipmentModel;
import app.mvp.contract.ShipmentView;
import com.jalverex.chat.mvp.presenter.ShipmentsPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ShipmentsPresenter from six providers. Each get() call returns a new presenter and
 * queries every provider again.
 */
public final class ShipmentsPresenterFactory implements n.b.b_2<ShipmentsPresenter> {
  public final r.a.a_2<ShipmentModel> useCaseProvider;

  public final r.a.a_2<ShipmentView> repositoryProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> appManagerProvider;

  public final r.a.a_2<m.m.a.d.f> repositoryManagerProvider;

  /**
   * No null checks on the providers. A null provider shows up as a NullPointerException when get()
   * runs.
   */
  public ShipmentsPresenterFactory(r.a.a_2<ShipmentModel> useCaseProvider,
      r.a.a_2<ShipmentView> repositoryProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> repositoryManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static ShipmentsPresenterFactory create(r.a.a_2<ShipmentModel> useCaseProvider,
      r.a.a_2<ShipmentView> repositoryProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> repositoryManagerProvider) {
    // Forwards to the constructor. Provider values are resolved only inside get().
    return new ShipmentsPresenterFactory(useCaseProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  @Override
  public ShipmentsPresenter get() {
    // Construction precedes injection, so the presenter constructor sees none of the four fields
    // set below.
    ShipmentsPresenter instance = new ShipmentsPresenter(useCaseProvider.get(), repositoryProvider.get());
    ShipmentsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShipmentsPresenterInjector.injectApplication(instance, applicationProvider.get());
    ShipmentsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    ShipmentsPresenterInjector.injectAppRepository(instance, repositoryManagerProvider.get());
    return instance;
  }
}
