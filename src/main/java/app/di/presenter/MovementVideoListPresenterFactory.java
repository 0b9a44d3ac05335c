/*
 * Creates MovementVideoListPresenter objects for Dagger. Six providers are held from construction.
 * Each get() asks the MovementApi and MovementListView2 providers for the constructor arguments,
 * builds a new presenter, then passes the error handler, application, image loader and app manager
 * to MovementVideoListPresenterMembersInjector. create forwards its arguments to the constructor
 * unchanged.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.MovementApi;
import app.mvp.contract.MovementListView2;

import com.jalverex.chat.mvp.presenter.MovementVideoListPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class MovementVideoListPresenterFactory implements dagger.internal.Factory<MovementVideoListPresenter> {
  /**
   * Final provider fields, assigned once and not checked for null; a null entry throws
   * NullPointerException on the first get().
   */
  public final Provider<MovementApi> modelProvider;

  public final Provider<MovementListView2> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public MovementVideoListPresenterFactory(Provider<MovementApi> modelProvider,
      Provider<MovementListView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public MovementVideoListPresenter get() {
    // Two get() calls yield two separate presenters; whether their dependencies are shared is
    // decided by the providers.
    MovementVideoListPresenter instance =
        new MovementVideoListPresenter(modelProvider.get(), viewProvider.get());
    // Field injection happens only after the constructor returns, so the constructor sees these
    // fields unset by this factory.
    MovementVideoListPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    MovementVideoListPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    // The image loader provider's value is passed to injectImageLoader, so changing it
    // changes that dependency.
    MovementVideoListPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    // Last setter. An exception from any earlier provider means this line is never reached and no
    // presenter is returned.
    MovementVideoListPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shorthand passing the same six providers to the constructor.
   */
  public static MovementVideoListPresenterFactory create(
      Provider<MovementApi> modelProvider,
      Provider<MovementListView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MovementVideoListPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
