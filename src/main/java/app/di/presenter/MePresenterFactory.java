/*
 * Builds MePresenter objects for Dagger. get() creates a new presenter from the BankService and
 * MediaView providers, then fills four further fields via MePresenterMembersInjector in the order
 * error handler, application, image loader, app manager. The constructor and the static create
 * method store the six providers and do nothing else.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.BankService;
import app.mvp.contract.MediaView;

import com.jalverex.chat.mvp.presenter.MePresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class MePresenterFactory implements dagger.internal.Factory<MePresenter> {
  /**
   * Set once in the constructor and never null-checked; a null provider fails only when get()
   * dereferences it.
   */
  public final Provider<BankService> modelProvider;

  public final Provider<MediaView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public MePresenterFactory(Provider<BankService> modelProvider,
      Provider<MediaView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public MePresenter get() {
    // A new object is made on each call. Because the setters below run after construction, the
    // MePresenter constructor cannot see these four values.
    MePresenter instance = new MePresenter(modelProvider.get(), viewProvider.get());
    MePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // Whatever imageLoaderProvider yields is what injectImageLoader receives.
    MePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // If any provider throws, the exception leaves get() and the remaining setters are skipped.
    MePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MePresenterFactory create(
      Provider<BankService> modelProvider,
      Provider<MediaView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
