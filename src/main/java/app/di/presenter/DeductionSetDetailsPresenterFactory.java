package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.DeductionSetDetailsPresenter;

import app.mvp.contract.CartModel;
import app.mvp.contract.CartView;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import n.b.b_2;
import r.a.a_2;

/**
 * Returns an unshared DeductionSetDetailsPresenter per get(). A null provider passed in here is
 * not rejected and only fails with NullPointerException when get() runs.
 */
public final class DeductionSetDetailsPresenterFactory implements b_2<DeductionSetDetailsPresenter> {
  public final a_2<CartModel> repositoryProvider;

  public final a_2<CartView> viewProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<m.m.a.c.e.b_2> imageLoaderProvider;

  public final a_2<f> appManagerProvider;

  public DeductionSetDetailsPresenterFactory(
      a_2<CartModel> repositoryProvider,
      a_2<CartView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<m.m.a.c.e.b_2> imageLoaderProvider,
      a_2<f> appManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DeductionSetDetailsPresenter get() {
    // CartModel and CartView are the two constructor arguments. The remaining four dependencies
    // are not available until the setters below have run.
    DeductionSetDetailsPresenter instance = new DeductionSetDetailsPresenter(repositoryProvider.get(), viewProvider.get());
    // Setters run in a fixed order: error handler, application, image loader, app manager. Until
    // all four finish, the presenter is only partly set up.
    DeductionSetDetailsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DeductionSetDetailsPresenterInjector.injectApplication(instance, applicationProvider.get());
    DeductionSetDetailsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DeductionSetDetailsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Shortcut for the constructor, taking the providers in identical order.
   */
  public static DeductionSetDetailsPresenterFactory create(
      a_2<CartModel> repositoryProvider,
      a_2<CartView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<m.m.a.c.e.b_2> imageLoaderProvider,
      a_2<f> appManagerProvider) {
    return new DeductionSetDetailsPresenterFactory(
        repositoryProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
