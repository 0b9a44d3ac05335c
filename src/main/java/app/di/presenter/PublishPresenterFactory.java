package app.di.presenter;

import android.app.Application;

import app.mvp.contract.LiveView;
import app.mvp.contract.VideoService;

import com.jalverex.chat.mvp.presenter.PublishPresenter;

import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * Builds PublishPresenter from six providers. A new presenter is created on every get() call.
 */
public final class PublishPresenterFactory implements n.b.b_2<PublishPresenter> {
  public final a_2<VideoService> modelProvider;

  public final a_2<LiveView> viewProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<b_2> imageLoaderProvider;

  public final a_2<f> appManagerProvider;

  /**
   * Stores the providers without checking them for null. Each is read once per get(), not during
   * construction.
   */
  public PublishPresenterFactory(a_2<VideoService> modelProvider,
      a_2<LiveView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public PublishPresenter get() {
    // Model and view are passed to the constructor. The remaining four are set afterwards and are
    // unavailable while it runs.
    PublishPresenter instance = new PublishPresenter(modelProvider.get(), viewProvider.get());
    PublishPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    PublishPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The image loader provider supplies the value passed to injectRepositoryManager.
    PublishPresenter_MembersInjector.injectRepositoryManager(instance, imageLoaderProvider.get());
    PublishPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor directly with the same arguments.
   */
  public static PublishPresenterFactory create(
      a_2<VideoService> modelProvider,
      a_2<LiveView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<f> appManagerProvider) {
    return new PublishPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
