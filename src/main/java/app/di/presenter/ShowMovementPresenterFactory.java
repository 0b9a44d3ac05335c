/*
 * Produces a ShowMovementPresenter for each get() call: a GiftModel3 and a MovementView2 go to its
 * constructor, then ShowMovementPresenterInjector sets the error handler, Application, ImageLoader
 * and AppManager. Providers are captured once by the constructor or create(). Nothing is kept
 * between calls, so each call creates a new presenter and pulls a value from every provider again.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.GiftModel3;
import app.mvp.contract.MovementView2;
import com.jalverex.chat.mvp.presenter.ShowMovementPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class ShowMovementPresenterFactory implements dagger.internal.Factory<ShowMovementPresenter> {
  public final Provider<GiftModel3> modelProvider;

  public final Provider<MovementView2> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Typed ImageLoader; get() hands its value to injectImageLoader.
   */
  public final Provider<ImageLoader> appManagerProvider;

  /**
   * Typed AppManager; get() hands its value to injectAppManager.
   */
  public final Provider<AppManager> imageLoaderProvider;

  public ShowMovementPresenterFactory(
      Provider<GiftModel3> modelProvider,
      Provider<MovementView2> viewProvider,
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
  public ShowMovementPresenter get() {
    // Construction precedes field injection, so the presenter's constructor cannot depend on the
    // four values set below.
    ShowMovementPresenter instance = new ShowMovementPresenter(modelProvider.get(), viewProvider.get());
    // A null provider is only discovered here or on a following line, when its get() call throws a
    // NullPointerException.
    ShowMovementPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ShowMovementPresenterInjector.injectApplication(instance, applicationProvider.get());
    ShowMovementPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    ShowMovementPresenterInjector.injectAppManager(instance, imageLoaderProvider.get());
    return instance;
  }

  public static ShowMovementPresenterFactory create(
      Provider<GiftModel3> modelProvider,
      Provider<MovementView2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new ShowMovementPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
