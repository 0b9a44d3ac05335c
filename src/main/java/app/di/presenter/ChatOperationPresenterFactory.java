/*
 * Creates ChatOperationPresenter objects for Dagger from six stored providers. get() builds a new
 * presenter with the ShopApi and ShopView2 values, then passes the remaining four values to
 * ChatOperationPresenterMembersInjector setters in a fixed order. create simply forwards its
 * arguments to the constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ShopApi;
import app.mvp.contract.ShopView2;

import com.jalverex.chat.mvp.presenter.ChatOperationPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class ChatOperationPresenterFactory implements dagger.internal.Factory<ChatOperationPresenter> {
  /**
   * Each provider is kept final and unchecked, so a null provider surfaces only when get() calls
   * it.
   */
  public final Provider<ShopApi> modelProvider;

  public final Provider<ShopView2> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public ChatOperationPresenterFactory(Provider<ShopApi> modelProvider,
      Provider<ShopView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public ChatOperationPresenter get() {
    // The model and view are fetched first, in argument order. A new presenter is built on every
    // call, so two get() calls never return the same presenter object.
    ChatOperationPresenter instance =
        new ChatOperationPresenter(modelProvider.get(), viewProvider.get());
    ChatOperationPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ChatOperationPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    // The value from imageLoaderProvider is handed to injectImageLoader, so swapping this
    // provider changes what that setter receives.
    ChatOperationPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    // The app manager is set last. An exception from any provider stops get() before the remaining
    // setters run, and no presenter is returned.
    ChatOperationPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  public static ChatOperationPresenterFactory create(
      Provider<ShopApi> modelProvider,
      Provider<ShopView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChatOperationPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
