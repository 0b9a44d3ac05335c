/*
 * Builds DeductionSetDetailsPresenter objects for Dagger. The presenter is constructed from a
 * CartModel and a CartView. DeductionSetDetailsPresenterInjector then hands it the RxErrorHandler,
 * the Application, the image loader and the AppManager. The factory only keeps its six providers,
 * and each get() call asks all of them again and produces a separate presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.DeductionSetDetailsPresenter;

import app.mvp.contract.CartModel;
import app.mvp.contract.CartView;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeductionSetDetailsPresenterFactory implements Factory<DeductionSetDetailsPresenter> {
  public final Provider<CartModel> repositoryProvider;

  public final Provider<CartView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public DeductionSetDetailsPresenterFactory(
      Provider<CartModel> repositoryProvider,
      Provider<CartView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Assigning the fields resolves nothing. A null provider goes unnoticed until get()
    // dereferences it.
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DeductionSetDetailsPresenter get() {
    // The repository is resolved before the view, and both are resolved before any injector call,
    // because the four injector calls act on this instance. The order of those four calls is fixed
    // as written. An exception from any provider propagates out of get() with no presenter
    // returned.
    DeductionSetDetailsPresenter instance = new DeductionSetDetailsPresenter(repositoryProvider.get(), viewProvider.get());
    DeductionSetDetailsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DeductionSetDetailsPresenterInjector.injectApplication(instance, applicationProvider.get());
    DeductionSetDetailsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DeductionSetDetailsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * This static method gives the same result as the constructor and keeps its argument order, so
   * callers can use either one.
   */
  public static DeductionSetDetailsPresenterFactory create(
      Provider<CartModel> repositoryProvider,
      Provider<CartView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DeductionSetDetailsPresenterFactory(
        repositoryProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
