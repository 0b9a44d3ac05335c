package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ReleaseGoodsPresenter;

import app.mvp.contract.GoodsDetailModel;
import app.mvp.contract.GoodsDetailView;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import n.b.b_2;
import r.a.a_2;

/**
 * Each get() yields a separate ReleaseGoodsPresenter. The six providers are held unchanged for the
 * factory's lifetime.
 */
public final class ReleaseGoodsPresenterFactory implements b_2<ReleaseGoodsPresenter> {
  public final a_2<GoodsDetailModel> repositoryProvider;

  public final a_2<GoodsDetailView> viewProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<m.m.a.c.e.b_2> imageLoaderProvider;

  public final a_2<f> appManagerProvider;

  public ReleaseGoodsPresenterFactory(
      a_2<GoodsDetailModel> repositoryProvider,
      a_2<GoodsDetailView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<m.m.a.c.e.b_2> imageLoaderProvider,
      a_2<f> appManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ReleaseGoodsPresenter get() {
    // GoodsDetailModel and GoodsDetailView are the two dependencies the constructor receives,
    // repository first.
    ReleaseGoodsPresenter instance =
        new ReleaseGoodsPresenter(repositoryProvider.get(), viewProvider.get());
    // The four setters below run after construction, so the ReleaseGoodsPresenter constructor
    // cannot rely on the error handler, application, image loader or app manager.
    ReleaseGoodsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ReleaseGoodsPresenterInjector.injectApplication(instance, applicationProvider.get());
    ReleaseGoodsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ReleaseGoodsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor. The arguments keep the identical order.
   */
  public static ReleaseGoodsPresenterFactory create(
      a_2<GoodsDetailModel> repositoryProvider,
      a_2<GoodsDetailView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<m.m.a.c.e.b_2> imageLoaderProvider,
      a_2<f> appManagerProvider) {
    return new ReleaseGoodsPresenterFactory(
        repositoryProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
