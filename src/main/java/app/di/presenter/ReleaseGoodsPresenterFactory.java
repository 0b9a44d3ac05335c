/*
 * Creates ReleaseGoodsPresenter objects for Dagger. get() constructs the presenter around a
 * GoodsDetailModel and a GoodsDetailView. ReleaseGoodsPresenterInjector then sets the error
 * handler, the Application, the image loader and the AppManager. The six providers are held as
 * given and are first called inside get(), so every call pulls new values from them and returns a
 * separate presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ReleaseGoodsPresenter;

import app.mvp.contract.GoodsDetailModel;
import app.mvp.contract.GoodsDetailView;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReleaseGoodsPresenterFactory implements Factory<ReleaseGoodsPresenter> {
  public final Provider<GoodsDetailModel> repositoryProvider;

  public final Provider<GoodsDetailView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public ReleaseGoodsPresenterFactory(
      Provider<GoodsDetailModel> repositoryProvider,
      Provider<GoodsDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The fields are final and set once here, with no checks. A null provider fails with a
    // NullPointerException only when get() reaches it.
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ReleaseGoodsPresenter get() {
    // The presenter needs its model and view at construction, so those two are resolved first. The
    // four injector calls then act on the new instance in the order written here. If any provider
    // throws, get() stops and nothing is returned.
    ReleaseGoodsPresenter instance =
        new ReleaseGoodsPresenter(repositoryProvider.get(), viewProvider.get());
    ReleaseGoodsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ReleaseGoodsPresenterInjector.injectApplication(instance, applicationProvider.get());
    ReleaseGoodsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ReleaseGoodsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * This static method returns the same factory as the constructor and takes the six providers in
   * the same order.
   */
  public static ReleaseGoodsPresenterFactory create(
      Provider<GoodsDetailModel> repositoryProvider,
      Provider<GoodsDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ReleaseGoodsPresenterFactory(
        repositoryProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
