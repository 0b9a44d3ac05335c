package app.di.presenter;

import android.app.Application;

import app.mvp.contract.MovementApi;
import app.mvp.contract.MovementListView2;

import com.jalverex.chat.mvp.presenter.MovementVideoListPresenter;

import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * Builds MovementVideoListPresenter from six providers. Every get() produces a new instance, with
 * no caching between calls.
 */
public final class MovementVideoListPresenterFactory implements n.b.b_2<MovementVideoListPresenter> {
  public final a_2<MovementApi> modelProvider;

  public final a_2<MovementListView2> viewProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<b_2> imageLoaderProvider;

  public final a_2<f> appManagerProvider;

  /**
   * Keeps the providers as given, with no null check. Nothing is resolved until get() runs, which
   * reads each provider once.
   */
  public MovementVideoListPresenterFactory(a_2<MovementApi> modelProvider,
      a_2<MovementListView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public MovementVideoListPresenter get() {
    // Model and view are passed at construction. The remaining four are set afterwards, so the
    // constructor cannot depend on them.
    MovementVideoListPresenter instance =
        new MovementVideoListPresenter(modelProvider.get(), viewProvider.get());
    MovementVideoListPresenter_MembersInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    MovementVideoListPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    // The image loader provider's value is passed to injectRepositoryManager, so changing it
    // changes that dependency.
    MovementVideoListPresenter_MembersInjector.injectRepositoryManager(
        instance, imageLoaderProvider.get());
    MovementVideoListPresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor with the same providers.
   */
  public static MovementVideoListPresenterFactory create(
      a_2<MovementApi> modelProvider,
      a_2<MovementListView2> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<f> appManagerProvider) {
    return new MovementVideoListPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
