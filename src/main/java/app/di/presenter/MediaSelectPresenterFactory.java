/*
 * Supplies MediaSelectPresenter instances. get() passes an AuthApi model and a MediaListView to
 * the presenter's constructor, then calls MediaSelectPresenterInjector to fill in the error
 * handler, Application, ImageLoader and app manager. Because nothing is cached, every get() builds
 * and returns a new presenter from fresh provider calls.
 */
package app.di.presenter;

import android.app.Application;
import app.mvp.contract.AuthApi;
import app.mvp.contract.MediaListView;
import com.jalverex.chat.mvp.presenter.MediaSelectPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MediaSelectPresenterFactory implements dagger.internal.Factory<MediaSelectPresenter> {
  public final javax.inject.Provider<AuthApi> modelProvider;

  public final javax.inject.Provider<MediaListView> viewProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Provider of the ImageLoader that injectImageLoader receives.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  public final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * No provider is validated or called here; a null provider goes unnoticed until get()
   * dereferences it.
   */
  public MediaSelectPresenterFactory(javax.inject.Provider<AuthApi> modelProvider,
      javax.inject.Provider<MediaListView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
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
  public MediaSelectPresenter get() {
    // Model and view are resolved first, so an exception from either provider leaves no partly
    // injected presenter behind.
    MediaSelectPresenter instance = new MediaSelectPresenter(modelProvider.get(), viewProvider.get());
    // The other four values are set after construction, in a fixed order: error handler,
    // application, image loader, app manager.
    MediaSelectPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MediaSelectPresenterInjector.injectApplication(instance, applicationProvider.get());
    MediaSelectPresenterInjector.injectImageLoader(instance, repositoryManagerProvider.get());
    MediaSelectPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation method with the constructor's parameter list; each call yields a separate
   * factory.
   */
  public static MediaSelectPresenterFactory create(javax.inject.Provider<AuthApi> modelProvider,
      javax.inject.Provider<MediaListView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new MediaSelectPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }
}
