package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.NotificationListPresenter;

import app.mvp.contract.MessagePageModel;
import app.mvp.contract.MessagePageView;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import n.b.b_2;
import r.a.a_2;

/**
 * Returns a distinct NotificationListPresenter per get() call. Nothing from an earlier call is
 * reused.
 */
public final class NotificationListPresenterFactory implements b_2<NotificationListPresenter> {
  public final a_2<MessagePageModel> repositoryProvider;

  public final a_2<MessagePageView> viewProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<m.m.a.c.e.b_2> imageLoaderProvider;

  public final a_2<f> appManagerProvider;

  public NotificationListPresenterFactory(
      a_2<MessagePageModel> repositoryProvider,
      a_2<MessagePageView> viewProvider,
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
  public NotificationListPresenter get() {
    // The MessagePageModel repository and the MessagePageView are the only constructor arguments,
    // given in that order.
    NotificationListPresenter instance =
        new NotificationListPresenter(repositoryProvider.get(), viewProvider.get());
    // The remaining four fields are injected after construction, so the presenter cannot reach the
    // error handler, application, image loader or app manager from its constructor.
    NotificationListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NotificationListPresenterInjector.injectApplication(instance, applicationProvider.get());
    NotificationListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NotificationListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Mirrors the constructor parameters one for one.
   */
  public static NotificationListPresenterFactory create(
      a_2<MessagePageModel> repositoryProvider,
      a_2<MessagePageView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<m.m.a.c.e.b_2> imageLoaderProvider,
      a_2<f> appManagerProvider) {
    return new NotificationListPresenterFactory(
        repositoryProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
