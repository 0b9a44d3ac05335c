package app.di.presenter;

import android.app.Application;

import app.mvp.contract.RetryView;
import app.mvp.contract.UploadService;

import com.jalverex.chat.mvp.presenter.AddOrEditAddressPresenter;

import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * Builds AddOrEditAddressPresenter from six providers. Every get() call constructs a new
 * presenter, so callers never share an instance through this factory.
 */
public final class AddOrEditAddressPresenterFactory implements n.b.b_2<AddOrEditAddressPresenter> {
  public final a_2<UploadService> modelProvider;

  public final a_2<RetryView> viewProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<b_2> imageLoaderProvider;

  public final a_2<f> appManagerProvider;

  /**
   * Only stores the providers and does not check them for null. No provider is asked for a value
   * until get() runs.
   */
  public AddOrEditAddressPresenterFactory(a_2<UploadService> modelProvider,
      a_2<RetryView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public AddOrEditAddressPresenter get() {
    // Model and view are passed to the constructor. The other four are set only after it returns,
    // so the constructor must not rely on them.
    AddOrEditAddressPresenter instance =
        new AddOrEditAddressPresenter(modelProvider.get(), viewProvider.get());
    // Each provider is read exactly once per get(). These four setters write separate fields, so
    // their order among themselves does not matter.
    AddOrEditAddressPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    AddOrEditAddressPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    AddOrEditAddressPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    AddOrEditAddressPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same six providers.
   */
  public static AddOrEditAddressPresenterFactory create(
      a_2<UploadService> modelProvider,
      a_2<RetryView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<f> appManagerProvider) {
    return new AddOrEditAddressPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
