package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.GoodsManagementPresenter;

import app.mvp.contract.ActivityView;
import app.mvp.contract.FollowModel;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import n.b.b_2;
import r.a.a_2;

/**
 * Each get() produces a new GoodsManagementPresenter. Two calls never share an instance or its
 * injected fields.
 */
public final class GoodsManagementPresenterFactory implements b_2<GoodsManagementPresenter> {
  public final a_2<FollowModel> repositoryProvider;

  public final a_2<ActivityView> viewProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<m.m.a.c.e.b_2> imageLoaderProvider;

  public final a_2<f> appManagerProvider;

  public GoodsManagementPresenterFactory(
      a_2<FollowModel> repositoryProvider,
      a_2<ActivityView> viewProvider,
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
  public GoodsManagementPresenter get() {
    // The FollowModel repository and the ActivityView are passed to the constructor. Everything
    // else is assigned after the object exists.
    GoodsManagementPresenter instance =
        new GoodsManagementPresenter(repositoryProvider.get(), viewProvider.get());
    // Because these four fields are set only after the constructor returns, the presenter
    // constructor cannot use the error handler, application, image loader or app manager.
    GoodsManagementPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GoodsManagementPresenterInjector.injectApplication(instance, applicationProvider.get());
    GoodsManagementPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GoodsManagementPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, with the same six providers in the same order.
   */
  public static GoodsManagementPresenterFactory create(
      a_2<FollowModel> repositoryProvider,
      a_2<ActivityView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<m.m.a.c.e.b_2> imageLoaderProvider,
      a_2<f> appManagerProvider) {
    return new GoodsManagementPresenterFactory(
        repositoryProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
