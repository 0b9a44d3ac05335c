/*
 * Builds ReportPresenter objects from a ConfigModel provider, a ConfigView provider and four
 * shared collaborators. The model and view are constructor arguments. The error handler,
 * application, image loader and app manager are assigned afterwards through
 * ReportPresenterInjector. Each get() resolves all six providers once and returns a new presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ConfigModel;
import app.mvp.contract.ConfigView;
import com.jalverex.chat.mvp.presenter.ReportPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportPresenterFactory implements dagger.internal.Factory<ReportPresenter> {
  /**
   * This provider and the view provider feed the constructor; the remaining four feed field
   * injection.
   */
  public final javax.inject.Provider<ConfigModel> model;

  public final javax.inject.Provider<ConfigView> view;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Only stores the provider references; resolution happens in get().
   */
  public ReportPresenterFactory(
      javax.inject.Provider<ConfigModel> modelProvider,
      javax.inject.Provider<ConfigView> rootViewProvider,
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
   * Static factory method with the same parameters as the constructor, forwarded unchanged.
   */
  public static ReportPresenterFactory create(
      javax.inject.Provider<ConfigModel> modelProvider,
      javax.inject.Provider<ConfigView> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ReportPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public ReportPresenter get() {
    // The model and view are resolved during construction, and the four setters follow. If one of
    // them throws, no presenter is returned.
    ReportPresenter instance = new ReportPresenter(model.get(), view.get());
    ReportPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    ReportPresenterInjector.setApplication(instance, applicationProvider.get());
    ReportPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    ReportPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
