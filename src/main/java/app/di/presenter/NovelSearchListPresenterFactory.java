package app.di.presenter;

import android.app.Application;

import app.mvp.contract.NovelService;
import app.mvp.contract.NovelView;

import com.jalverex.chat.mvp.presenter.NovelSearchListPresenter;

import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * Builds NovelSearchListPresenter from six providers. Each get() constructs a fresh presenter
 * rather than reusing one.
 */
public final class NovelSearchListPresenterFactory implements n.b.b_2<NovelSearchListPresenter> {
  public final a_2<NovelService> modelProvider;

  public final a_2<NovelView> viewProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<b_2> imageLoaderProvider;

  public final a_2<f> appManagerProvider;

  /**
   * Only stores the providers and does not null-check them. A null provider throws at get(), not
   * at construction.
   */
  public NovelSearchListPresenterFactory(a_2<NovelService> modelProvider,
      a_2<NovelView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public NovelSearchListPresenter get() {
    // Model and view are constructor arguments. The other four are injected only after the
    // constructor finishes.
    NovelSearchListPresenter instance =
        new NovelSearchListPresenter(modelProvider.get(), viewProvider.get());
    NovelSearchListPresenter_MembersInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    NovelSearchListPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    // The value from imageLoaderProvider becomes the argument of injectRepositoryManager.
    NovelSearchListPresenter_MembersInjector.injectRepositoryManager(
        instance, imageLoaderProvider.get());
    NovelSearchListPresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor with these six providers.
   */
  public static NovelSearchListPresenterFactory create(
      a_2<NovelService> modelProvider,
      a_2<NovelView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<f> appManagerProvider) {
    return new NovelSearchListPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
