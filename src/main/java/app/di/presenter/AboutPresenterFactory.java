/*
 * Builds a fresh AboutPresenter on every get() call from six providers held in final fields. The
 * model and view go into the presenter's constructor, and AboutPresenterInjector then fills four
 * more fields in a fixed order: error handler, application, image loader, app manager. The static
 * create method only forwards its six arguments to the constructor.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.mvp.IModel;
import app.mvp.contract.BaseView;

import com.jalverex.chat.mvp.presenter.AboutPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutPresenterFactory implements Factory<AboutPresenter> {
  public final Provider<IModel> modelProvider;

  public final Provider<BaseView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public AboutPresenterFactory(
      Provider<IModel> modelProvider,
      Provider<BaseView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AboutPresenter get() {
    // Only the model and view exist while the presenter's constructor runs; the four injected
    // fields are still unset then, so the constructor cannot rely on them.
    AboutPresenter instance =
        new AboutPresenter(modelProvider.get(), viewProvider.get());
    // Each call to get() asks every provider once, six calls in all, and returns a new presenter
    // object; two calls never hand back the same instance.
    AboutPresenterInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    AboutPresenterInjector.injectApplication(instance, applicationProvider.get());
    AboutPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AboutPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same result as the constructor; no provider is checked for null here, so a null one only fails
   * with a NullPointerException once get() reaches it.
   */
  public static AboutPresenterFactory create(
      Provider<IModel> modelProvider,
      Provider<BaseView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new AboutPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
