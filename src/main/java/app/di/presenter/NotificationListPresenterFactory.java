/*
 * Builds NotificationListPresenter objects for Dagger. Each get() creates the presenter around a
 * MessagePageModel and a MessagePageView. It then sets the error handler, the Application, the
 * image loader and the AppManager through NotificationListPresenterInjector. The six providers are
 * kept without being called, so building the factory looks nothing up, and every get() call yields
 * a new presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.NotificationListPresenter;

import app.mvp.contract.MessagePageModel;
import app.mvp.contract.MessagePageView;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationListPresenterFactory implements Factory<NotificationListPresenter> {
  public final Provider<MessagePageModel> repositoryProvider;

  public final Provider<MessagePageView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public NotificationListPresenterFactory(
      Provider<MessagePageModel> repositoryProvider,
      Provider<MessagePageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are stored with no null checks. A null one goes unnoticed until get() calls
    // it, which then throws a NullPointerException.
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NotificationListPresenter get() {
    // The model and view are resolved before the presenter is built, because its constructor takes
    // them. The other four are applied to the finished instance in the order written here. If any
    // provider throws, get() ends without returning the presenter.
    NotificationListPresenter instance =
        new NotificationListPresenter(repositoryProvider.get(), viewProvider.get());
    NotificationListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NotificationListPresenterInjector.injectApplication(instance, applicationProvider.get());
    NotificationListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NotificationListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * This static method takes the six providers in the same order as the constructor and returns an
   * identical factory.
   */
  public static NotificationListPresenterFactory create(
      Provider<MessagePageModel> repositoryProvider,
      Provider<MessagePageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NotificationListPresenterFactory(
        repositoryProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
