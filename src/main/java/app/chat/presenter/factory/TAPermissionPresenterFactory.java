package app.chat.presenter.factory;

import android.app.Application;

import app.chat.mvp.contract.PermissionService;
import app.chat.mvp.contract.PermissionView;
import com.jalverex.chat.mvp.presenter.TAPermissionPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new TAPermissionPresenter per get() and holds no instance, so repeated calls never
 * share a presenter.
 */
public final class TAPermissionPresenterFactory implements n.b.b_2<TAPermissionPresenter> {
  public final r.a.a_2<PermissionService> modelProvider;

  public final r.a.a_2<PermissionView> rootViewProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> appManagerProvider;

  public final r.a.a_2<m.m.a.d.f> imageLoaderProvider;

  public TAPermissionPresenterFactory(r.a.a_2<PermissionService> modelProvider,
      r.a.a_2<PermissionView> rootViewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public TAPermissionPresenter get() {
    // Model and view are constructor arguments. Error handler, application, app manager and image
    // loader are assigned afterwards, so none of them is set by this factory while the constructor
    // runs.
    TAPermissionPresenter instance = new TAPermissionPresenter(modelProvider.get(), rootViewProvider.get());
    // Every provider's get() runs exactly once per call, and whatever it returns, null included,
    // is stored unchecked.
    TAPermissionPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TAPermissionPresenterInjector.injectApplication(instance, applicationProvider.get());
    TAPermissionPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    TAPermissionPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static TAPermissionPresenterFactory create(r.a.a_2<PermissionService> modelProvider,
      r.a.a_2<PermissionView> rootViewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> imageLoaderProvider) {
    // Same result as the public constructor, with the same argument order.
    return new TAPermissionPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
