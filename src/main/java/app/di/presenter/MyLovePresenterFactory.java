/*
 * Makes MyLovePresenter objects. Every get passes a LoveUserModel and a LoveUserView from the
 * first two providers to the presenter's constructor. MyLovePresenterInjector then places the
 * error handler, Application, ImageLoader and AppManager from the other four providers. Those four
 * objects are absent while the constructor runs and present once get returns.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.LoveUserModel;
import app.mvp.contract.LoveUserView;
import com.jalverex.chat.mvp.presenter.MyLovePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyLovePresenterFactory implements Factory<MyLovePresenter> {
  /**
   * Yields the LoveUserModel passed first to the constructor; modelProvider yields the
   * LoveUserView passed second.
   */
  public final Provider<LoveUserModel> viewProvider;

  public final Provider<LoveUserView> modelProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public MyLovePresenterFactory(
      Provider<LoveUserModel> viewProvider,
      Provider<LoveUserView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyLovePresenter get() {
    // One new presenter per call; this factory keeps no instance between calls.
    MyLovePresenter instance = new MyLovePresenter(viewProvider.get(), modelProvider.get());

    // Each of the four remaining providers is resolved once here, in the written order.
    MyLovePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyLovePresenterInjector.injectApplication(instance, applicationProvider.get());
    MyLovePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyLovePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Builds a factory around the given providers and calls none of them yet.
   */
  public static MyLovePresenterFactory create(
      Provider<LoveUserModel> viewProvider,
      Provider<LoveUserView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyLovePresenterFactory(
        viewProvider,
        modelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
