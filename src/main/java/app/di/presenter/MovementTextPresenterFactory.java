/*
 * Turns six providers into a ready MovementTextPresenter built on an OrderService model and a
 * MovementSaveView view. The constructor only stores the providers; the work happens in get().
 * There each provider is called once, the presenter is constructed with the model and view, and
 * the error handler, application, image loader and app manager go to the members injector for the
 * new object. Repeated get() calls each construct their own presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MovementTextPresenter;

import app.mvp.contract.OrderService;
import app.mvp.contract.MovementSaveView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MovementTextPresenterFactory implements Factory<MovementTextPresenter> {
  /**
   * Providers are kept as passed, without a null check, so a missing one surfaces as a
   * NullPointerException only once get() runs.
   */
  public final Provider<OrderService> modelProvider;

  public final Provider<MovementSaveView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public MovementTextPresenterFactory(
      Provider<OrderService> modelProvider,
      Provider<MovementSaveView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MovementTextPresenter get() {
    // Constructor injection comes first; the four member injections that follow operate on this
    // instance and could not run without it.
    MovementTextPresenter instance =
        new MovementTextPresenter(modelProvider.get(), viewProvider.get());
    MovementTextPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    MovementTextPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    MovementTextPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    MovementTextPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Convenience factory method equivalent to the constructor.
   */
  public static MovementTextPresenterFactory create(
      Provider<OrderService> modelProvider,
      Provider<MovementSaveView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MovementTextPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
