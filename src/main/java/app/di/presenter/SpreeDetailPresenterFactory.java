package app.di.presenter;

import android.app.Application;

import app.mvp.contract.CollectModel;
import app.mvp.contract.SettingsView;
import com.jalverex.chat.mvp.presenter.SpreeDetailPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates SpreeDetailPresenter from a CollectModel and a SettingsView, then sets its four shared
 * dependencies through SpreeDetailPresenterInjector.
 */
public final class SpreeDetailPresenterFactory implements n.b.b_2<SpreeDetailPresenter> {
  public final r.a.a_2<CollectModel> model;

  public final r.a.a_2<SettingsView> view;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> imageLoaderProvider;

  public final r.a.a_2<m.m.a.d.f> appManagerProvider;

  public SpreeDetailPresenterFactory(
      r.a.a_2<CollectModel> modelProvider,
      r.a.a_2<SettingsView> rootViewProvider,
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
   * Takes the same six providers in the same order as the constructor; nothing else happens here.
   */
  public static SpreeDetailPresenterFactory create(
      r.a.a_2<CollectModel> modelProvider,
      r.a.a_2<SettingsView> rootViewProvider,
      r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider,
      r.a.a_2<m.m.a.c.e.b_2> imageLoaderProvider,
      r.a.a_2<m.m.a.d.f> appManagerProvider) {
    return new SpreeDetailPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Each call queries all six providers and builds a separate presenter instance.
   */
  @Override
  public SpreeDetailPresenter get() {
    SpreeDetailPresenter instance = new SpreeDetailPresenter(model.get(), view.get());
    // Setter injection follows construction, so these fields are still unassigned by this factory
    // while the constructor runs.
    SpreeDetailPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    SpreeDetailPresenterInjector.setApplication(instance, applicationProvider.get());
    SpreeDetailPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    SpreeDetailPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
