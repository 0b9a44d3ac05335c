package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.LiveMainPresenter;

import app.mvp.contract.AdvertisingBankModel;
import app.mvp.contract.AdvertisingView;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import n.b.b_2;
import r.a.a_2;

/**
 * Builds a fresh LiveMainPresenter for every get() call, reading each of the six providers exactly
 * once.
 */
public final class LiveMainPresenterFactory implements b_2<LiveMainPresenter> {
  public final a_2<AdvertisingBankModel> repositoryProvider;

  public final a_2<AdvertisingView> viewProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<m.m.a.c.e.b_2> imageLoaderProvider;

  public final a_2<f> appManagerProvider;

  public LiveMainPresenterFactory(
      a_2<AdvertisingBankModel> repositoryProvider,
      a_2<AdvertisingView> viewProvider,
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
  public LiveMainPresenter get() {
    // The repository is passed before the view. These are the only dependencies present while the
    // LiveMainPresenter constructor runs.
    LiveMainPresenter instance =
        new LiveMainPresenter(repositoryProvider.get(), viewProvider.get());
    // The error handler, application, image loader and app manager follow construction, so any
    // constructor logic that needs them would see them unset.
    LiveMainPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LiveMainPresenterInjector.injectApplication(instance, applicationProvider.get());
    LiveMainPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LiveMainPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor. The argument order must match it.
   */
  public static LiveMainPresenterFactory create(
      a_2<AdvertisingBankModel> repositoryProvider,
      a_2<AdvertisingView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<m.m.a.c.e.b_2> imageLoaderProvider,
      a_2<f> appManagerProvider) {
    return new LiveMainPresenterFactory(
        repositoryProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
