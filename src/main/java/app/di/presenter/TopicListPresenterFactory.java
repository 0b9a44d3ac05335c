/*
 * Builds TopicListPresenter objects from a TopicSearchService model, a TopicListView view and four
 * shared services. get() pulls one value from every provider and uses the model and view in the
 * constructor. It then passes the error handler, application, image loader and app manager to the
 * members injector for the new object. Since nothing is cached, repeated get() calls create
 * separate presenters.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.TopicListPresenter;

import app.mvp.contract.TopicSearchService;
import app.mvp.contract.TopicListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopicListPresenterFactory implements Factory<TopicListPresenter> {
  /**
   * Stored unchanged without a null check; a null provider fails only when get() calls it, with a
   * NullPointerException.
   */
  public final Provider<TopicSearchService> modelProvider;

  public final Provider<TopicListView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public TopicListPresenterFactory(
      Provider<TopicSearchService> modelProvider,
      Provider<TopicListView> viewProvider,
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
  public TopicListPresenter get() {
    // The presenter is created first because the four injection calls below need a target
    // instance.
    TopicListPresenter instance =
        new TopicListPresenter(modelProvider.get(), viewProvider.get());
    TopicListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TopicListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TopicListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TopicListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static method returning a new factory, equivalent to calling the constructor.
   */
  public static TopicListPresenterFactory create(
      Provider<TopicSearchService> modelProvider,
      Provider<TopicListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TopicListPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
