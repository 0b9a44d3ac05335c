package app.di.presenter;

import android.app.Application;

import app.mvp.contract.StatisticsModel;
import app.mvp.contract.StatisticsView;
import com.jalverex.chat.mvp.presenter.Test1Presenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for Test1Presenter. StatisticsModel and StatisticsView are constructor arguments, and
 * the rest are assigned later via Test1PresenterInjector.
 */
public final class Test1PresenterFactory implements n.b.b_2<Test1Presenter> {
  public final r.a.a_2<StatisticsModel> model;

  public final r.a.a_2<StatisticsView> view;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> imageLoaderProvider;

  public final r.a.a_2<m.m.a.d.f> appManagerProvider;

  /**
   * Holds the providers unresolved; values are fetched on each get().
   */
  public Test1PresenterFactory(
      r.a.a_2<StatisticsModel> modelProvider,
      r.a.a_2<StatisticsView> rootViewProvider,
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

  public static Test1PresenterFactory create(
      r.a.a_2<StatisticsModel> modelProvider,
      r.a.a_2<StatisticsView> rootViewProvider,
      r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider,
      r.a.a_2<m.m.a.c.e.b_2> imageLoaderProvider,
      r.a.a_2<m.m.a.d.f> appManagerProvider) {
    return new Test1PresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Never caches: every call constructs another Test1Presenter.
   */
  @Override
  public Test1Presenter get() {
    // The model and view providers are asked first, before the four setter dependencies.
    Test1Presenter instance = new Test1Presenter(model.get(), view.get());
    // Because these assignments come after construction, Test1Presenter's constructor cannot
    // depend on them.
    Test1PresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    Test1PresenterInjector.setApplication(instance, applicationProvider.get());
    Test1PresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    Test1PresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
