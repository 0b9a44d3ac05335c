package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MovementMessagePresenter;

import app.mvp.contract.NotifyModel;
import app.mvp.contract.NotifyView;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import n.b.b_2;
import r.a.a_2;

/**
 * Hands out a new MovementMessagePresenter on every get(). The stored providers are never replaced
 * after construction.
 */
public final class MovementMessagePresenterFactory implements b_2<MovementMessagePresenter> {
  public final a_2<NotifyModel> repositoryProvider;

  public final a_2<NotifyView> viewProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<m.m.a.c.e.b_2> imageLoaderProvider;

  public final a_2<f> appManagerProvider;

  public MovementMessagePresenterFactory(
      a_2<NotifyModel> repositoryProvider,
      a_2<NotifyView> viewProvider,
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
  public MovementMessagePresenter get() {
    // NotifyModel and NotifyView go to the constructor. The other four dependencies are still
    // unset while it runs.
    MovementMessagePresenter instance = new MovementMessagePresenter(repositoryProvider.get(), viewProvider.get());
    // Post-construction setup happens in this order: error handler, application, image loader, app
    // manager. The constructor must not depend on any of them.
    MovementMessagePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MovementMessagePresenterInjector.injectApplication(instance, applicationProvider.get());
    MovementMessagePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MovementMessagePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static way to build this factory, identical to calling the constructor.
   */
  public static MovementMessagePresenterFactory create(
      a_2<NotifyModel> repositoryProvider,
      a_2<NotifyView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<m.m.a.c.e.b_2> imageLoaderProvider,
      a_2<f> appManagerProvider) {
    return new MovementMessagePresenterFactory(
        repositoryProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
