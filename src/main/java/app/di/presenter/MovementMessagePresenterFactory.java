/*
 * Produces MovementMessagePresenter instances for Dagger. get() constructs the presenter from a
 * NotifyModel and a NotifyView. It then passes four more values through
 * MovementMessagePresenterInjector: the error handler, the Application, the image loader, and the
 * value from appManagerProvider. The providers are only stored when the factory is built, and each
 * get() call resolves them again and returns a separate presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MovementMessagePresenter;

import app.mvp.contract.NotifyModel;
import app.mvp.contract.NotifyView;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MovementMessagePresenterFactory implements Factory<MovementMessagePresenter> {
  public final Provider<NotifyModel> repositoryProvider;

  public final Provider<NotifyView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public MovementMessagePresenterFactory(
      Provider<NotifyModel> repositoryProvider,
      Provider<NotifyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Nothing is validated here. A null provider only fails when get() dereferences it.
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MovementMessagePresenter get() {
    // The repository and view go into the constructor first. The four injector calls must follow,
    // because they work on this instance, and they run in the order written here. If any provider
    // throws, the exception leaves get() and no presenter is returned.
    MovementMessagePresenter instance = new MovementMessagePresenter(repositoryProvider.get(), viewProvider.get());
    MovementMessagePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MovementMessagePresenterInjector.injectApplication(instance, applicationProvider.get());
    MovementMessagePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MovementMessagePresenterInjector.injectDataManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * This static method gives the same result as the constructor and keeps its argument order.
   */
  public static MovementMessagePresenterFactory create(
      Provider<NotifyModel> repositoryProvider,
      Provider<NotifyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MovementMessagePresenterFactory(
        repositoryProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
