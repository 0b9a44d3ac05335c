/*
 * Produces a NearByPresenter for each get() call from a NearUserModel and a NearUserView given to
 * its constructor. NearByPresenterInjector then sets the error handler, Application, ImageLoader
 * and AppManager fields. The six providers are fixed at construction, directly or through
 * create(), and nothing is cached, so each call returns a distinct presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.NearUserModel;
import app.mvp.contract.NearUserView;
import com.jalverex.chat.mvp.presenter.NearByPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class NearByPresenterFactory implements dagger.internal.Factory<NearByPresenter> {
  public final Provider<NearUserModel> modelProvider;

  public final Provider<NearUserView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Typed ImageLoader; get() feeds its value to injectImageLoader.
   */
  public final Provider<ImageLoader> appManagerProvider;

  /**
   * Typed AppManager; get() feeds its value to injectAppManager.
   */
  public final Provider<AppManager> imageLoaderProvider;

  public NearByPresenterFactory(
      Provider<NearUserModel> modelProvider,
      Provider<NearUserView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public NearByPresenter get() {
    // The setters below need this instance, so the presenter's constructor cannot use any of the
    // four fields they assign.
    NearByPresenter instance = new NearByPresenter(modelProvider.get(), viewProvider.get());
    // A null provider is caught nowhere in this class; calling get() on it fails here or below
    // with a NullPointerException.
    NearByPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    NearByPresenterInjector.injectApplication(instance, applicationProvider.get());
    NearByPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    NearByPresenterInjector.injectAppManager(instance, imageLoaderProvider.get());
    return instance;
  }

  public static NearByPresenterFactory create(
      Provider<NearUserModel> modelProvider,
      Provider<NearUserView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new NearByPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
