package app.di.presenter;

import android.app.Application;

import app.mvp.contract.PermissionModel2;
import app.mvp.contract.PermissionView;
import com.jalverex.chat.mvp.presenter.PermissionPresenter;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * Builds a PermissionPresenter. The model and view go into the constructor; the other four values
 * are set afterwards through PermissionPresenterInjector.
 */
public final class PermissionPresenterFactory implements n.b.b_2<PermissionPresenter> {
  public final a_2<PermissionModel2> modelProvider;

  public final a_2<PermissionView> viewProvider;

  public final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<b_2> appManagerProvider;

  public final a_2<f> imageLoaderProvider;

  /**
   * Only stores the sources. None is read before get().
   */
  public PermissionPresenterFactory(
      a_2<PermissionModel2> modelProvider,
      a_2<PermissionView> viewProvider,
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
  public PermissionPresenter get() {
    PermissionPresenter instance = new PermissionPresenter(modelProvider.get(), viewProvider.get());
    // These values are set after construction, so the constructor must not rely on them.
    PermissionPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PermissionPresenterInjector.injectApplication(instance, applicationProvider.get());
    PermissionPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    PermissionPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; keep the argument order identical.
   */
  public static PermissionPresenterFactory create(
      a_2<PermissionModel2> modelProvider,
      a_2<PermissionView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> appManagerProvider,
      a_2<f> imageLoaderProvider) {
    return new PermissionPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
