package app.di.presenter;

import android.app.Application;

import app.mvp.contract.BankService;
import app.mvp.contract.MediaView;

import com.jalverex.chat.mvp.presenter.MePresenter;

import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * Builds MePresenter from six providers. A new presenter is created on every get() call.
 */
public final class MePresenterFactory implements n.b.b_2<MePresenter> {
  public final a_2<BankService> modelProvider;

  public final a_2<MediaView> viewProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<b_2> imageLoaderProvider;

  public final a_2<f> appManagerProvider;

  /**
   * Only stores the providers, with no null check. Each provider is read once per get(), never
   * here.
   */
  public MePresenterFactory(a_2<BankService> modelProvider,
      a_2<MediaView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public MePresenter get() {
    // Model and view go into the constructor. The other four are set after it returns, so the
    // constructor must not use them.
    MePresenter instance = new MePresenter(modelProvider.get(), viewProvider.get());
    MePresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    MePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Whatever imageLoaderProvider yields is what injectRepositoryManager receives.
    MePresenter_MembersInjector.injectRepositoryManager(instance, imageLoaderProvider.get());
    MePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor directly.
   */
  public static MePresenterFactory create(
      a_2<BankService> modelProvider,
      a_2<MediaView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<f> appManagerProvider) {
    return new MePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
