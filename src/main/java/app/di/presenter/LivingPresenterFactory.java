/*
 * Makes a new LivingPresenter on each get() call. A LiveModel and a LiveEndView from their
 * providers go into the constructor, after which LivingPresenterInjector's set methods add the
 * error handler, application, image loader and app manager in that order. The six providers are
 * final fields set once, and create just forwards to the constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.LiveEndView;
import app.mvp.contract.LiveModel;

import com.jalverex.chat.mvp.presenter.LivingPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LivingPresenterFactory implements Factory<LivingPresenter> {
  public final Provider<LiveModel> modelProvider;

  public final Provider<LiveEndView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public LivingPresenterFactory(
      Provider<LiveModel> modelProvider,
      Provider<LiveEndView> viewProvider,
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
  public LivingPresenter get() {
    // The constructor works with only the model and view; the remaining four values are set after
    // it has returned.
    LivingPresenter instance =
        new LivingPresenter(modelProvider.get(), viewProvider.get());
    // Each get() queries all six providers once and returns a new presenter object, never a cached
    // one.
    LivingPresenterInjector.setErrorHandler(
        instance, errorHandlerProvider.get());
    LivingPresenterInjector.setApplication(instance, applicationProvider.get());
    LivingPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    LivingPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Behaves exactly like the constructor; a null provider is not rejected here and only fails with
   * a NullPointerException when get() uses it.
   */
  public static LivingPresenterFactory create(
      Provider<LiveModel> modelProvider,
      Provider<LiveEndView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new LivingPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
