/*
 * Creates a new DeductionSetPresenter each time get() runs. A ChatModel2 and a LoadingView, taken
 * from their providers, go into the constructor, and DeductionSetPresenterInjector's set methods
 * then add the error handler, application, image loader and app manager in that order. The six
 * providers sit in final fields set once; create is a plain forwarding wrapper around the
 * constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ChatModel2;
import app.mvp.contract.LoadingView;

import com.jalverex.chat.mvp.presenter.DeductionSetPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeductionSetPresenterFactory implements Factory<DeductionSetPresenter> {
  public final Provider<ChatModel2> modelProvider;

  public final Provider<LoadingView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public DeductionSetPresenterFactory(
      Provider<ChatModel2> modelProvider,
      Provider<LoadingView> viewProvider,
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
  public DeductionSetPresenter get() {
    // Only the model and view are available inside the constructor; the other four values are
    // assigned after it returns.
    DeductionSetPresenter instance =
        new DeductionSetPresenter(modelProvider.get(), viewProvider.get());
    // A call to get() pulls from all six providers once and yields a distinct presenter object
    // each time.
    DeductionSetPresenterInjector.setErrorHandler(
        instance, errorHandlerProvider.get());
    DeductionSetPresenterInjector.setApplication(instance, applicationProvider.get());
    DeductionSetPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    DeductionSetPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same effect as the constructor; a null provider passes through unchecked and fails with a
   * NullPointerException only when get() calls it.
   */
  public static DeductionSetPresenterFactory create(
      Provider<ChatModel2> modelProvider,
      Provider<LoadingView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new DeductionSetPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
