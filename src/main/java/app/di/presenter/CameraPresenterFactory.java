package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ReadModel;
import app.mvp.contract.HostView;
import com.jalverex.chat.mvp.presenter.CameraPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds CameraPresenter from a ReadModel and a HostView, then assigns the four shared
 * dependencies through CameraPresenterInjector.
 */
public final class CameraPresenterFactory implements n.b.b_2<CameraPresenter> {
  public final r.a.a_2<ReadModel> model;

  public final r.a.a_2<HostView> view;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> imageLoaderProvider;

  public final r.a.a_2<m.m.a.d.f> appManagerProvider;

  /**
   * Providers are kept as given and resolved only inside get().
   */
  public CameraPresenterFactory(
      r.a.a_2<ReadModel> modelProvider,
      r.a.a_2<HostView> rootViewProvider,
      r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider,
      r.a.a_2<m.m.a.c.e.b_2> imageLoaderProvider,
      r.a.a_2<m.m.a.d.f> appManagerProvider) {
    this.model = modelProvider;
    this.view = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static CameraPresenterFactory create(
      r.a.a_2<ReadModel> modelProvider,
      r.a.a_2<HostView> rootViewProvider,
      r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider,
      r.a.a_2<m.m.a.c.e.b_2> imageLoaderProvider,
      r.a.a_2<m.m.a.d.f> appManagerProvider) {
    return new CameraPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Every call constructs another CameraPresenter and asks each provider for its value again.
   */
  @Override
  public CameraPresenter get() {
    CameraPresenter instance = new CameraPresenter(model.get(), view.get());
    // These assignments follow construction, so CameraPresenter's constructor runs before any of
    // them is set.
    CameraPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    CameraPresenterInjector.setApplication(instance, applicationProvider.get());
    CameraPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    CameraPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
