/*
 * Builds AccessPresenter objects from six providers held as fields. The VisitorModel and
 * VisitorView providers supply the constructor arguments. The other four are resolved afterwards
 * and written into the presenter through AccessPresenterInjector. Nothing is resolved when the
 * factory itself is built, and every call to get() resolves each provider once and returns a newly
 * constructed presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.VisitorModel;
import app.mvp.contract.VisitorView;
import com.jalverex.chat.mvp.presenter.AccessPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccessPresenterFactory implements dagger.internal.Factory<AccessPresenter> {
  /**
   * Only the model and view providers reach the constructor; the remaining four feed field
   * injection after construction.
   */
  public final javax.inject.Provider<VisitorModel> model;

  public final javax.inject.Provider<VisitorView> view;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Stores the providers as given without calling them, so a null provider only shows up as a
   * NullPointerException on the first get().
   */
  public AccessPresenterFactory(
      javax.inject.Provider<VisitorModel> modelProvider,
      javax.inject.Provider<VisitorView> rootViewProvider,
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
   * Static entry point with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static AccessPresenterFactory create(
      javax.inject.Provider<VisitorModel> modelProvider,
      javax.inject.Provider<VisitorView> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new AccessPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public AccessPresenter get() {
    // Java evaluates arguments left to right, so the model is resolved before the view. If any
    // later provider throws, the exception propagates and the partly injected presenter is
    // dropped.
    AccessPresenter instance = new AccessPresenter(model.get(), view.get());
    AccessPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AccessPresenterInjector.injectApplication(instance, applicationProvider.get());
    AccessPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AccessPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
