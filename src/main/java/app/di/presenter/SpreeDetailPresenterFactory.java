/*
 * Builds SpreeDetailPresenter objects from six providers. CollectModel and SettingsView are
 * resolved and passed to the constructor. The error handler, application, image loader and app
 * manager are then set through SpreeDetailPresenterInjector in that order. Since only the
 * providers are stored, every get() resolves each provider once and yields a separate presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.CollectModel;
import app.mvp.contract.SettingsView;
import com.jalverex.chat.mvp.presenter.SpreeDetailPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpreeDetailPresenterFactory implements dagger.internal.Factory<SpreeDetailPresenter> {
  /**
   * Only this provider and the view provider are used by the constructor; the other four are
   * applied afterwards.
   */
  public final javax.inject.Provider<CollectModel> model;

  public final javax.inject.Provider<SettingsView> view;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Records the providers without calling any of them, so no dependency is resolved until get().
   */
  public SpreeDetailPresenterFactory(
      javax.inject.Provider<CollectModel> modelProvider,
      javax.inject.Provider<SettingsView> rootViewProvider,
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
   * Static equivalent of the constructor, with parameters in the same order.
   */
  public static SpreeDetailPresenterFactory create(
      javax.inject.Provider<CollectModel> modelProvider,
      javax.inject.Provider<SettingsView> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new SpreeDetailPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public SpreeDetailPresenter get() {
    // Left-to-right argument evaluation resolves the model before the view. Any provider exception
    // propagates and discards the partly injected presenter.
    SpreeDetailPresenter instance = new SpreeDetailPresenter(model.get(), view.get());
    SpreeDetailPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    SpreeDetailPresenterInjector.setApplication(instance, applicationProvider.get());
    SpreeDetailPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    SpreeDetailPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
