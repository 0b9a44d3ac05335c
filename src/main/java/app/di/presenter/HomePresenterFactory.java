/*
 * Supplies HomePresenter objects for Dagger. get() constructs a new presenter from the
 * ImageWallService and ImageWallView providers, then sets the error handler, application, image
 * loader and app manager through HomePresenterMembersInjector, one provider call each. The
 * constructor and create only store providers, so nothing is built until get().
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ImageWallService;
import app.mvp.contract.ImageWallView;

import com.jalverex.chat.mvp.presenter.HomePresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class HomePresenterFactory implements dagger.internal.Factory<HomePresenter> {
  /**
   * Final references fixed at construction; a null one causes a NullPointerException at get(), not
   * earlier.
   */
  public final Provider<ImageWallService> modelProvider;

  public final Provider<ImageWallView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public HomePresenterFactory(Provider<ImageWallService> modelProvider,
      Provider<ImageWallView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public HomePresenter get() {
    // Every call returns a distinct presenter. The model is obtained before the view, following
    // argument order.
    HomePresenter instance = new HomePresenter(modelProvider.get(), viewProvider.get());
    HomePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The image loader provider's value is handed to injectImageLoader.
    HomePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // Last of the four field injections. A throwing provider aborts get() before the later
    // setters, and no presenter is returned.
    HomePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same six providers.
   */
  public static HomePresenterFactory create(
      Provider<ImageWallService> modelProvider,
      Provider<ImageWallView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
