package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ShopApi;
import app.mvp.contract.ShopView2;

import com.jalverex.chat.mvp.presenter.ChatOperationPresenter;

import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * Builds ChatOperationPresenter from six providers. Each get() constructs a fresh presenter rather
 * than reusing one.
 */
public final class ChatOperationPresenterFactory implements n.b.b_2<ChatOperationPresenter> {
  public final a_2<ShopApi> modelProvider;

  public final a_2<ShopView2> viewProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<b_2> imageLoaderProvider;

  public final a_2<f> appManagerProvider;

  /**
   * Stores the providers only and does not check them for null. A null provider fails with
   * NullPointerException at get(), not here.
   */
  public ChatOperationPresenterFactory(a_2<ShopApi> modelProvider,
      a_2<ShopView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public ChatOperationPresenter get() {
    // Model and view go through the constructor. The remaining four are set after it returns, so
    // the constructor cannot use them.
    ChatOperationPresenter instance =
        new ChatOperationPresenter(modelProvider.get(), viewProvider.get());
    ChatOperationPresenter_MembersInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    ChatOperationPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    // The value from imageLoaderProvider is handed to injectRepositoryManager, so swapping this
    // provider changes what that setter receives.
    ChatOperationPresenter_MembersInjector.injectRepositoryManager(
        instance, imageLoaderProvider.get());
    ChatOperationPresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same six providers.
   */
  public static ChatOperationPresenterFactory create(
      a_2<ShopApi> modelProvider,
      a_2<ShopView2> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<f> appManagerProvider) {
    return new ChatOperationPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
