package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ConfigModel;
import app.mvp.contract.ConfigView;
import com.jalverex.chat.mvp.presenter.ReportPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires ConfigModel and ConfigView into a ReportPresenter constructor, then fills in the error
 * handler, application, image loader and app manager with ReportPresenterInjector.
 */
public final class ReportPresenterFactory implements n.b.b_2<ReportPresenter> {
  public final r.a.a_2<ConfigModel> model;

  public final r.a.a_2<ConfigView> view;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> imageLoaderProvider;

  public final r.a.a_2<m.m.a.d.f> appManagerProvider;

  /**
   * No provider is called here; values are resolved only in get().
   */
  public ReportPresenterFactory(
      r.a.a_2<ConfigModel> modelProvider,
      r.a.a_2<ConfigView> rootViewProvider,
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

  public static ReportPresenterFactory create(
      r.a.a_2<ConfigModel> modelProvider,
      r.a.a_2<ConfigView> rootViewProvider,
      r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider,
      r.a.a_2<m.m.a.c.e.b_2> imageLoaderProvider,
      r.a.a_2<m.m.a.d.f> appManagerProvider) {
    return new ReportPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Returns a newly constructed presenter per call, never one kept from a previous call.
   */
  @Override
  public ReportPresenter get() {
    ReportPresenter instance = new ReportPresenter(model.get(), view.get());
    // Runs after construction, so the presenter's constructor sees none of these four values.
    ReportPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    ReportPresenterInjector.setApplication(instance, applicationProvider.get());
    ReportPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    ReportPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
