/*
 * Builds a ChatBarPresenter on demand for dependency injection from six stored providers. get()
 * pulls the model and view from their providers to run the constructor. It then hands the new
 * instance to the members injector one value at a time: error handler, application, image loader
 * and app manager. Nothing is cached, so every get() call yields a fresh presenter and asks each
 * provider again.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ChatBarPresenter;

import app.mvp.contract.ReportService;
import app.mvp.contract.TagView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatBarPresenterFactory implements Factory<ChatBarPresenter> {
  /**
   * The six providers are stored as given with no null check; a null one fails with
   * NullPointerException only when get() calls it.
   */
  public final Provider<ReportService> modelProvider;

  public final Provider<TagView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public ChatBarPresenterFactory(
      Provider<ReportService> modelProvider,
      Provider<TagView> viewProvider,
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
  public ChatBarPresenter get() {
    // Construction must come first, because the four inject calls below need an existing instance
    // to write into.
    ChatBarPresenter instance = new ChatBarPresenter(modelProvider.get(), viewProvider.get());
    ChatBarPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChatBarPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChatBarPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChatBarPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that does the same as the constructor; it adds no caching or scoping of its
   * own.
   */
  public static ChatBarPresenterFactory create(
      Provider<ReportService> modelProvider,
      Provider<TagView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChatBarPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
