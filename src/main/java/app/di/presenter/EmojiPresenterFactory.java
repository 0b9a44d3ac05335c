/*
 * Supplies EmojiPresenter instances to the dependency graph. Its six providers are captured at
 * construction. get() feeds the model and view providers into the presenter's constructor, then
 * passes the remaining four values (error handler, application, image loader and app manager)
 * through the members injector. No instance is kept between calls, so two calls to get() return
 * two distinct presenters.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.EmojiPresenter;

import app.mvp.contract.EmojiService;
import app.mvp.contract.EmojiView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmojiPresenterFactory implements Factory<EmojiPresenter> {
  /**
   * Held unchanged for the factory's life; the constructor accepts null providers silently, and
   * the failure shows up later as a NullPointerException inside get().
   */
  public final Provider<EmojiService> modelProvider;

  public final Provider<EmojiView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public EmojiPresenterFactory(
      Provider<EmojiService> modelProvider,
      Provider<EmojiView> viewProvider,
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
  public EmojiPresenter get() {
    // The model and view go through the constructor rather than the injector, so they are set
    // before any injected field.
    EmojiPresenter instance = new EmojiPresenter(modelProvider.get(), viewProvider.get());
    EmojiPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    EmojiPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    EmojiPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    EmojiPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor directly with the same six providers.
   */
  public static EmojiPresenterFactory create(
      Provider<EmojiService> modelProvider,
      Provider<EmojiView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EmojiPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
