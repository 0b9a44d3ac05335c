/*
 * Creates a StoreListPresenter on each get() call from a StoreListModel2 and a StoreListView given
 * to its constructor, then assigns the error handler, Application, ImageLoader and AppManager
 * through StoreListPresenterInjector. The six providers are stored once, directly or through
 * create(), and are asked again on every call, so no presenter is reused.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.StoreListModel2;
import app.mvp.contract.StoreListView;
import com.jalverex.chat.mvp.presenter.StoreListPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class StoreListPresenterFactory implements dagger.internal.Factory<StoreListPresenter> {
  public final Provider<StoreListModel2> modelProvider;

  public final Provider<StoreListView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Typed ImageLoader; get() passes its value to injectImageLoader.
   */
  public final Provider<ImageLoader> appManagerProvider;

  /**
   * Typed AppManager; get() passes its value to injectAppManager.
   */
  public final Provider<AppManager> imageLoaderProvider;

  public StoreListPresenterFactory(
      Provider<StoreListModel2> modelProvider,
      Provider<StoreListView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public StoreListPresenter get() {
    // The setters need this instance, so the presenter's constructor runs before any of the four
    // injected fields is assigned here.
    StoreListPresenter instance = new StoreListPresenter(modelProvider.get(), viewProvider.get());
    StoreListPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    StoreListPresenterInjector.injectApplication(instance, applicationProvider.get());
    // Each provider's get() runs exactly once per presenter, in the order of these lines.
    StoreListPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    StoreListPresenterInjector.injectAppManager(instance, imageLoaderProvider.get());
    return instance;
  }

  public static StoreListPresenterFactory create(
      Provider<StoreListModel2> modelProvider,
      Provider<StoreListView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new StoreListPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
