/*
 * Builds SetLocationPresenter objects when asked. get() constructs each presenter from an AlbumApi
 * model and a ReplyView2, then calls SetLocationPresenterMembersInjector, which writes the error
 * handler, application, image loader and app manager into its errorHandler, application,
 * imageLoader and appManager fields. Every get() call produces a new presenter.
 */
package app.di.presenter;

import android.app.Application;
import app.mvp.contract.AlbumApi;
import app.mvp.contract.ReplyView2;
import com.jalverex.chat.mvp.presenter.SetLocationPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetLocationPresenterFactory implements dagger.internal.Factory<SetLocationPresenter> {
  public final javax.inject.Provider<AlbumApi> modelProvider;

  public final javax.inject.Provider<ReplyView2> viewProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Yields the ImageLoader that reaches the presenter's imageLoader field.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  public final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Keeps the providers without calling or checking them; a null one fails only once get() runs.
   */
  public SetLocationPresenterFactory(javax.inject.Provider<AlbumApi> modelProvider,
      javax.inject.Provider<ReplyView2> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SetLocationPresenter get() {
    // The constructor sees only the model and view; the four fields assigned next are not yet set
    // by this factory while it runs.
    SetLocationPresenter instance = new SetLocationPresenter(modelProvider.get(), viewProvider.get());
    // Injection follows the order error handler, application, image loader, app manager, and each
    // provider is called once per presenter.
    SetLocationPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SetLocationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SetLocationPresenterMembersInjector.injectImageLoader(instance, repositoryManagerProvider.get());
    SetLocationPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; every call returns a new factory instance.
   */
  public static SetLocationPresenterFactory create(javax.inject.Provider<AlbumApi> modelProvider,
      javax.inject.Provider<ReplyView2> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new SetLocationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, repositoryManagerProvider, appManagerProvider);
  }
}
