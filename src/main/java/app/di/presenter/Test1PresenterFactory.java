/*
 * Builds Test1Presenter objects from a StatisticsModel provider, a StatisticsView provider and
 * four shared collaborators. The model and view are passed to the constructor.
 * Test1PresenterInjector then writes the error handler, application, image loader and app manager.
 * Each get() resolves all six providers once and returns a new presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.StatisticsModel;
import app.mvp.contract.StatisticsView;
import com.jalverex.chat.mvp.presenter.Test1Presenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class Test1PresenterFactory implements dagger.internal.Factory<Test1Presenter> {
  /**
   * The model and view providers are the constructor's inputs; the remaining four are used for
   * field injection.
   */
  public final javax.inject.Provider<StatisticsModel> model;

  public final javax.inject.Provider<StatisticsView> view;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Holds on to the providers unresolved. A null provider shows up only as a NullPointerException
   * in get().
   */
  public Test1PresenterFactory(
      javax.inject.Provider<StatisticsModel> modelProvider,
      javax.inject.Provider<StatisticsView> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.model = modelProvider;
    this.view = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static creation method that forwards the same six providers, in order, to the constructor.
   */
  public static Test1PresenterFactory create(
      javax.inject.Provider<StatisticsModel> modelProvider,
      javax.inject.Provider<StatisticsView> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new Test1PresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public Test1Presenter get() {
    // The presenter is constructed before injection because the setters write into it. An
    // exception from any provider ends the call without a presenter.
    Test1Presenter instance = new Test1Presenter(model.get(), view.get());
    Test1PresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    Test1PresenterInjector.setApplication(instance, applicationProvider.get());
    Test1PresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    Test1PresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
