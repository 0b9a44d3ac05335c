/*
 * Creates a LiveEndPresenter on each get() call from a StoreOrderModel and a ReportView2 passed to
 * its constructor, then sets four m-prefixed fields through LiveEndPresenterInjector. The six
 * providers are stored once by the constructor or create(). Unlike most factories here, the
 * ImageLoader and AppManager are routed through the setters whose parameter types match them, not
 * through their namesakes.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ReportView2;
import app.mvp.contract.StoreOrderModel;
import com.jalverex.chat.mvp.presenter.LiveEndPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class LiveEndPresenterFactory implements dagger.internal.Factory<LiveEndPresenter> {
  public final Provider<StoreOrderModel> modelProvider;

  public final Provider<ReportView2> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Typed ImageLoader; get() passes its value to injectAppManager, the setter that accepts an
   * ImageLoader.
   */
  public final Provider<ImageLoader> appManagerProvider;

  /**
   * Typed AppManager; get() passes its value to injectImageLoader, the setter that accepts an
   * AppManager.
   */
  public final Provider<AppManager> imageLoaderProvider;

  public LiveEndPresenterFactory(
      Provider<StoreOrderModel> modelProvider,
      Provider<ReportView2> viewProvider,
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
  public LiveEndPresenter get() {
    // Setters run after construction, so the constructor sees none of the four injected fields.
    LiveEndPresenter instance = new LiveEndPresenter(modelProvider.get(), viewProvider.get());
    LiveEndPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    LiveEndPresenterInjector.injectApplication(instance, applicationProvider.get());
    // LiveEndPresenterInjector.injectAppManager takes an ImageLoader and stores it in
    // mImageLoader, so the ImageLoader goes in here.
    LiveEndPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Likewise injectImageLoader takes an AppManager and stores it in mAppManager.
    LiveEndPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static LiveEndPresenterFactory create(
      Provider<StoreOrderModel> modelProvider,
      Provider<ReportView2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new LiveEndPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
