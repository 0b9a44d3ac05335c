package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ReportModel2;
import app.mvp.contract.ReportView;
import com.jalverex.chat.mvp.presenter.PersonMovementPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces PersonMovementPresenter instances, passing ReportModel2 and ReportView to the
 * constructor and setting the remaining four fields via PersonMovementPresenterInjector.
 */
public final class PersonMovementPresenterFactory implements n.b.b_2<PersonMovementPresenter> {
  public final r.a.a_2<ReportModel2> model;

  public final r.a.a_2<ReportView> view;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> imageLoaderProvider;

  public final r.a.a_2<m.m.a.d.f> appManagerProvider;

  public PersonMovementPresenterFactory(
      r.a.a_2<ReportModel2> modelProvider,
      r.a.a_2<ReportView> rootViewProvider,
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
   * Static entry point equivalent to the constructor; it adds no checks or caching.
   */
  public static PersonMovementPresenterFactory create(
      r.a.a_2<ReportModel2> modelProvider,
      r.a.a_2<ReportView> rootViewProvider,
      r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider,
      r.a.a_2<m.m.a.c.e.b_2> imageLoaderProvider,
      r.a.a_2<m.m.a.d.f> appManagerProvider) {
    return new PersonMovementPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * A fresh presenter is built on every call, and the providers are queried again each time rather
   * than once here.
   */
  @Override
  public PersonMovementPresenter get() {
    PersonMovementPresenter instance = new PersonMovementPresenter(model.get(), view.get());
    // Field assignment happens after the constructor, so the constructor cannot see these four
    // values from this factory.
    PersonMovementPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    PersonMovementPresenterInjector.setApplication(instance, applicationProvider.get());
    PersonMovementPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    PersonMovementPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
