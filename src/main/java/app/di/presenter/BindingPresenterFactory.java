package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.BindingPresenter;

import app.mvp.contract.RefreshView;
import app.mvp.contract.SubmitProfileModel;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import n.b.b_2;
import r.a.a_2;

/**
 * Creates a new BindingPresenter each time get() is called. The six providers are kept as given
 * and each is queried once per call, with no caching between calls.
 */
public final class BindingPresenterFactory implements b_2<BindingPresenter> {
  public final a_2<SubmitProfileModel> repositoryProvider;

  public final a_2<RefreshView> viewProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<m.m.a.c.e.b_2> imageLoaderProvider;

  public final a_2<f> appManagerProvider;

  public BindingPresenterFactory(
      a_2<SubmitProfileModel> repositoryProvider,
      a_2<RefreshView> viewProvider,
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
  public BindingPresenter get() {
    // Only the repository and the view go through the constructor, in that order. Every other
    // dependency is supplied later.
    BindingPresenter instance = new BindingPresenter(repositoryProvider.get(), viewProvider.get());
    // The error handler, application, image loader and app manager are set after construction, so
    // the presenter constructor must not touch any of them.
    BindingPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BindingPresenterInjector.injectApplication(instance, applicationProvider.get());
    BindingPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BindingPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. The six arguments must keep the same order.
   */
  public static BindingPresenterFactory create(
      a_2<SubmitProfileModel> repositoryProvider,
      a_2<RefreshView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<m.m.a.c.e.b_2> imageLoaderProvider,
      a_2<f> appManagerProvider) {
    return new BindingPresenterFactory(
        repositoryProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
