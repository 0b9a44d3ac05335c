/*
 * Produces FillInEnterpriseInformationPresenter objects for Dagger. Six providers are kept from
 * construction, and get() builds a new presenter from the LiveRoomService and StoryView values. It
 * then hands the error handler, application, image loader and app manager to
 * FillInEnterpriseInformationPresenterMembersInjector. The image loader goes through
 * injectCacheManager rather than an injectImageLoader method.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.LiveRoomService;
import app.mvp.contract.StoryView;

import com.jalverex.chat.mvp.presenter.FillInEnterpriseInformationPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class FillInEnterpriseInformationPresenterFactory implements dagger.internal.Factory<FillInEnterpriseInformationPresenter> {
  /**
   * Providers are final and not null-checked. The constructor only stores them, so no dependency
   * is created until get().
   */
  public final Provider<LiveRoomService> modelProvider;

  public final Provider<StoryView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public FillInEnterpriseInformationPresenterFactory(Provider<LiveRoomService> modelProvider,
      Provider<StoryView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public FillInEnterpriseInformationPresenter get() {
    // A new presenter is made per call. The later setters run after its constructor, so the
    // constructor sees none of the four injected values.
    FillInEnterpriseInformationPresenter instance =
        new FillInEnterpriseInformationPresenter(modelProvider.get(), viewProvider.get());
    FillInEnterpriseInformationPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    FillInEnterpriseInformationPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    // The image loader provider feeds injectCacheManager; changing this provider changes what
    // that setter receives.
    FillInEnterpriseInformationPresenterMembersInjector.injectCacheManager(
        instance, imageLoaderProvider.get());
    // Setters run in this order. If a provider throws, get() ends with that exception and the
    // partly filled presenter is discarded.
    FillInEnterpriseInformationPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shorthand that forwards all six providers unchanged to the constructor.
   */
  public static FillInEnterpriseInformationPresenterFactory create(
      Provider<LiveRoomService> modelProvider,
      Provider<StoryView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FillInEnterpriseInformationPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
