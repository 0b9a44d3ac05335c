/*
 * Creates MessageStatusPresenter instances for dagger from six providers kept in final fields.
 * get() constructs the presenter from the model and view values, then passes the error handler,
 * application, image loader and app manager to MessageStatusPresenterInjector setters in that
 * order before returning it. Each get() call asks every provider once and yields a new presenter;
 * no instance is cached. create() only forwards to the constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.MessageModel3;
import app.mvp.contract.MessageView2;
import com.jalverex.chat.mvp.presenter.MessageStatusPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageStatusPresenterFactory implements dagger.internal.Factory<MessageStatusPresenter> {
  public final javax.inject.Provider<MessageModel3> modelProvider;

  public final javax.inject.Provider<MessageView2> viewProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Despite the app-manager name, this provider yields the ImageLoader that get() passes to
   * setImageLoader.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Yields the AppManager that get() passes to setAppManager.
   */
  public final javax.inject.Provider<com.jess.arms.integration.AppManager> appRepositoryProvider;

  public MessageStatusPresenterFactory(javax.inject.Provider<MessageModel3> modelProvider,
      javax.inject.Provider<MessageView2> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appRepositoryProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public MessageStatusPresenter get() {
    // Only model and view exist during construction; the error handler, application, image loader
    // and app manager are set after it returns.
    MessageStatusPresenter instance = new MessageStatusPresenter(modelProvider.get(), viewProvider.get());
    // The error handler is set first, ahead of the application, image loader and app manager, in
    // the same order used by the other presenter factories.
    MessageStatusPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    MessageStatusPresenterInjector.setApplication(instance, applicationProvider.get());
    MessageStatusPresenterInjector.setImageLoader(instance, appManagerProvider.get());
    MessageStatusPresenterInjector.setAppManager(instance, appRepositoryProvider.get());
    // Each call returns a distinct presenter; two get() calls query every provider twice.
    return instance;
  }

  public static MessageStatusPresenterFactory create(javax.inject.Provider<MessageModel3> modelProvider,
      javax.inject.Provider<MessageView2> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appRepositoryProvider) {
    // Creation only captures the providers; no dependency is resolved until get().
    return new MessageStatusPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, appRepositoryProvider);
  }
}
