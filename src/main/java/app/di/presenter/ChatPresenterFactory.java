/*
 * Supplies ChatPresenter instances. get() creates each presenter from a ChatService and a
 * ChatView2, then hands it to ChatPresenterInjector to set the error handler, application, image
 * loader and app manager. The six providers are kept from construction, and every get() call
 * builds a new presenter.
 */
package app.di.presenter;

import android.app.Application;
import app.mvp.contract.ChatService;
import app.mvp.contract.ChatView2;
import com.jalverex.chat.mvp.presenter.ChatPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatPresenterFactory implements dagger.internal.Factory<ChatPresenter> {
  public final javax.inject.Provider<ChatService> modelProvider;

  public final javax.inject.Provider<ChatView2> viewProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Source of the ImageLoader that injectImageLoader sets on each new presenter.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Keeps each provider as passed; none is called until get(), so construction order in the graph
   * does not matter here.
   */
  public ChatPresenterFactory(javax.inject.Provider<ChatService> modelProvider,
      javax.inject.Provider<ChatView2> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ChatPresenter get() {
    // The model and view providers are called first, so a failure in either one stops get() before
    // any field provider is consulted.
    ChatPresenter instance = new ChatPresenter(modelProvider.get(), viewProvider.get());
    // The remaining four values are applied after construction and in this order; ChatPresenter's
    // constructor cannot rely on this factory having set them.
    ChatPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChatPresenterInjector.injectApplication(instance, applicationProvider.get());
    ChatPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChatPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor with identical parameters; each call returns a separate
   * factory.
   */
  public static ChatPresenterFactory create(javax.inject.Provider<ChatService> modelProvider,
      javax.inject.Provider<ChatView2> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ChatPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
