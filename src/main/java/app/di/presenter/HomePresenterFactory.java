package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ImageWallService;
import app.mvp.contract.ImageWallView;

import com.jalverex.chat.mvp.presenter.HomePresenter;

import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * Builds HomePresenter from six providers. Each get() creates a separate instance, so callers
 * never share one through this factory.
 */
public final class HomePresenterFactory implements n.b.b_2<HomePresenter> {
  public final a_2<ImageWallService> modelProvider;

  public final a_2<ImageWallView> viewProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<b_2> imageLoaderProvider;

  public final a_2<f> appManagerProvider;

  /**
   * Stores the providers without checking them. None is read until get(), so a null provider
   * surfaces only there.
   */
  public HomePresenterFactory(a_2<ImageWallService> modelProvider,
      a_2<ImageWallView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<b_2> imageLoaderProvider,
      a_2<f> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HomePresenter get() {
    // Model and view are passed to the constructor. The remaining dependencies are assigned
    // afterwards and are absent during construction.
    HomePresenter instance = new HomePresenter(modelProvider.get(), viewProvider.get());
    HomePresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    HomePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The image loader provider's value is handed to injectRepositoryManager.
    HomePresenter_MembersInjector.injectRepositoryManager(instance, imageLoaderProvider.get());
    HomePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static HomePresenterFactory create(
      a_2<ImageWallService> modelProvider,
      a_2<ImageWallView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<f> appManagerProvider) {
    return new HomePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
