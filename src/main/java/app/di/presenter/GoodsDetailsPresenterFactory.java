package app.di.presenter;

import android.app.Application;

import app.mvp.contract.StoreModel2;
import app.mvp.contract.StoreView3;
import com.jalverex.chat.mvp.presenter.GoodsDetailsPresenter;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * Builds a GoodsDetailsPresenter. The model and view go into the constructor; the error handler,
 * application, app manager and image loader are set afterwards through
 * GoodsDetailsPresenterInjector.
 */
public final class GoodsDetailsPresenterFactory implements n.b.b_2<GoodsDetailsPresenter> {
  public final a_2<StoreModel2> modelProvider;

  public final a_2<StoreView3> viewProvider;

  public final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<b_2> appManagerProvider;

  public final a_2<f> imageLoaderProvider;

  /**
   * Only stores the sources. None is read before get().
   */
  public GoodsDetailsPresenterFactory(
      a_2<StoreModel2> modelProvider,
      a_2<StoreView3> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> appManagerProvider,
      a_2<f> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GoodsDetailsPresenter get() {
    GoodsDetailsPresenter instance = new GoodsDetailsPresenter(modelProvider.get(), viewProvider.get());
    // These values are set after construction, so the constructor must not depend on them.
    GoodsDetailsPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    GoodsDetailsPresenterInjector.injectApplication(instance, applicationProvider.get());
    GoodsDetailsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    GoodsDetailsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; the argument order must match it.
   */
  public static GoodsDetailsPresenterFactory create(
      a_2<StoreModel2> modelProvider,
      a_2<StoreView3> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> appManagerProvider,
      a_2<f> imageLoaderProvider) {
    return new GoodsDetailsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
