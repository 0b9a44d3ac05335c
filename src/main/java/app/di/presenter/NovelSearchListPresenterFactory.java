/*
 * Produces NovelSearchListPresenter objects for Dagger. get() builds a new presenter from the
 * NovelService and NovelView providers, then calls four NovelSearchListPresenterMembersInjector
 * setters with the values of the error handler, application, image loader and app manager
 * providers. Construction and create merely keep the six providers.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.NovelService;
import app.mvp.contract.NovelView;

import com.jalverex.chat.mvp.presenter.NovelSearchListPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class NovelSearchListPresenterFactory implements dagger.internal.Factory<NovelSearchListPresenter> {
  /**
   * All six are final and assigned only in the constructor, with no null checks.
   */
  public final Provider<NovelService> modelProvider;

  public final Provider<NovelView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public NovelSearchListPresenterFactory(Provider<NovelService> modelProvider,
      Provider<NovelView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public NovelSearchListPresenter get() {
    // Model then view are fetched, and a fresh presenter is constructed on every call.
    NovelSearchListPresenter instance =
        new NovelSearchListPresenter(modelProvider.get(), viewProvider.get());
    // The four setters run after the constructor in a fixed order, so the constructor cannot use
    // these values.
    NovelSearchListPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    NovelSearchListPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    // The value from imageLoaderProvider becomes the argument of injectImageLoader.
    NovelSearchListPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    // Any provider exception propagates out of get(), skipping the setters after it and returning
    // no presenter.
    NovelSearchListPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor with identical arguments.
   */
  public static NovelSearchListPresenterFactory create(
      Provider<NovelService> modelProvider,
      Provider<NovelView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NovelSearchListPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
