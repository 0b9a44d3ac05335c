package app.di.presenter;

import android.app.Application;

import app.mvp.contract.VisitorModel;
import app.mvp.contract.VisitorView;
import com.jalverex.chat.mvp.presenter.AccessPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds AccessPresenter from VisitorModel and VisitorView, then injects the four shared fields
 * through AccessPresenterInjector.
 */
public final class AccessPresenterFactory implements n.b.b_2<AccessPresenter> {
  public final r.a.a_2<VisitorModel> model;

  public final r.a.a_2<VisitorView> view;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> imageLoaderProvider;

  public final r.a.a_2<m.m.a.d.f> appManagerProvider;

  public AccessPresenterFactory(
      r.a.a_2<VisitorModel> modelProvider,
      r.a.a_2<VisitorView> rootViewProvider,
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

  public static AccessPresenterFactory create(
      r.a.a_2<VisitorModel> modelProvider,
      r.a.a_2<VisitorView> rootViewProvider,
      r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider,
      r.a.a_2<m.m.a.c.e.b_2> imageLoaderProvider,
      r.a.a_2<m.m.a.d.f> appManagerProvider) {
    return new AccessPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Returns a new AccessPresenter per call after querying every provider once for it.
   */
  @Override
  public AccessPresenter get() {
    AccessPresenter instance = new AccessPresenter(model.get(), view.get());
    // Calls the inject* methods that AccessPresenterInjector defines, not the set* names the other
    // injectors use. These run after construction, so the constructor cannot read these fields.
    AccessPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AccessPresenterInjector.injectApplication(instance, applicationProvider.get());
    AccessPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AccessPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
