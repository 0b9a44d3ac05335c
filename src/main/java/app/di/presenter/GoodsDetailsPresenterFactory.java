/*
 * Produces a GoodsDetailsPresenter for each get() call. A StoreModel2 and a StoreView3 go to its
 * constructor, then GoodsDetailsPresenterInjector fills in the error handler, Application,
 * ImageLoader and AppManager fields. Providers are captured once, by the constructor or create(),
 * and never replaced. Nothing is memoized, so repeated calls give distinct presenters.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.StoreModel2;
import app.mvp.contract.StoreView3;
import com.jalverex.chat.mvp.presenter.GoodsDetailsPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class GoodsDetailsPresenterFactory implements dagger.internal.Factory<GoodsDetailsPresenter> {
  public final Provider<StoreModel2> modelProvider;

  public final Provider<StoreView3> viewProvider;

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

  public GoodsDetailsPresenterFactory(
      Provider<StoreModel2> modelProvider,
      Provider<StoreView3> viewProvider,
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
  public GoodsDetailsPresenter get() {
    // The setters below need this instance, so anything the presenter's constructor does runs
    // before those four fields are set.
    GoodsDetailsPresenter instance = new GoodsDetailsPresenter(modelProvider.get(), viewProvider.get());
    GoodsDetailsPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    GoodsDetailsPresenterInjector.injectApplication(instance, applicationProvider.get());
    GoodsDetailsPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    // Each provider's get() runs exactly once per presenter, in the order of these lines.
    GoodsDetailsPresenterInjector.injectAppManager(instance, imageLoaderProvider.get());
    return instance;
  }

  public static GoodsDetailsPresenterFactory create(
      Provider<StoreModel2> modelProvider,
      Provider<StoreView3> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new GoodsDetailsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
