/*
 * Makes PublishPresenter objects for Dagger. Each get() call takes the VideoService and LiveView
 * provider values for the constructor, then injects the error handler, application, image loader
 * and app manager through PublishPresenterMembersInjector. The constructor and create only store
 * the six providers, so no dependency is requested before get().
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.LiveView;
import app.mvp.contract.VideoService;

import com.jalverex.chat.mvp.presenter.PublishPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class PublishPresenterFactory implements dagger.internal.Factory<PublishPresenter> {
  /**
   * Final, set only by the constructor, and not null-checked; a null provider fails at get() time.
   */
  public final Provider<VideoService> modelProvider;

  public final Provider<LiveView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public PublishPresenterFactory(Provider<VideoService> modelProvider,
      Provider<LiveView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PublishPresenter get() {
    // A distinct presenter is made per call; its constructor runs before any of the four setters
    // below.
    PublishPresenter instance = new PublishPresenter(modelProvider.get(), viewProvider.get());
    PublishPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PublishPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The image loader provider supplies the value passed to injectImageLoader.
    PublishPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // Injected last. If an earlier provider throws, get() exits with that exception and nothing is
    // returned.
    PublishPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Forwards the six providers unchanged to the constructor.
   */
  public static PublishPresenterFactory create(
      Provider<VideoService> modelProvider,
      Provider<LiveView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PublishPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
