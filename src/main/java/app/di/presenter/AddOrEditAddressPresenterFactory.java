/*
 * Builds AddOrEditAddressPresenter objects for Dagger. The six providers are stored at
 * construction. Each get() call constructs a new presenter from the model and view providers, then
 * fills its error handler, application, image loader and app manager fields through
 * AddOrEditAddressPresenterMembersInjector. Provider values are fetched anew on every get(), so
 * whether two presenters share a dependency depends on the providers themselves.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.RetryView;
import app.mvp.contract.UploadService;

import com.jalverex.chat.mvp.presenter.AddOrEditAddressPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class AddOrEditAddressPresenterFactory implements dagger.internal.Factory<AddOrEditAddressPresenter> {
  /**
   * All six provider fields are final and set only by the constructor. None is checked for null
   * there, so a null provider fails with a NullPointerException only when get() reaches it.
   */
  public final Provider<UploadService> modelProvider;

  public final Provider<RetryView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public AddOrEditAddressPresenterFactory(Provider<UploadService> modelProvider,
      Provider<RetryView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AddOrEditAddressPresenter get() {
    // A fresh presenter is made on every call. The four injections below run after its constructor
    // returns, so the constructor cannot rely on this factory having set those fields.
    AddOrEditAddressPresenter instance =
        new AddOrEditAddressPresenter(modelProvider.get(), viewProvider.get());
    // Providers are called in this fixed order. If one throws, the exception leaves get() and no
    // presenter is returned.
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
   * Static shorthand that forwards all six providers unchanged to the constructor.
   */
  public static AddOrEditAddressPresenterFactory create(
      Provider<UploadService> modelProvider,
      Provider<RetryView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddOrEditAddressPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
