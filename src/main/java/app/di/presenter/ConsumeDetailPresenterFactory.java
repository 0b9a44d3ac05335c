/*
 * Creates a ConsumeDetailPresenter per get() call: a LiveGiftModelBase model and a CityView view
 * go through the constructor, and ConsumeDetailPresenterInjector then sets four framework objects.
 * The six providers are fixed when the factory is built, either directly or through create(). No
 * instance is kept between calls, so every call yields a fresh presenter and asks each provider
 * for a value again.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.CityView;
import app.mvp.contract.LiveGiftModelBase;
import com.jalverex.chat.mvp.presenter.ConsumeDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class ConsumeDetailPresenterFactory implements dagger.internal.Factory<ConsumeDetailPresenter> {
  public final Provider<LiveGiftModelBase> modelProvider;

  public final Provider<CityView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Typed ImageLoader; its value is what get() passes to injectImageLoader.
   */
  public final Provider<ImageLoader> appManagerProvider;

  /**
   * Typed AppManager; its value goes to injectAppManager.
   */
  public final Provider<AppManager> imageLoaderProvider;

  public ConsumeDetailPresenterFactory(
      Provider<LiveGiftModelBase> modelProvider,
      Provider<CityView> viewProvider,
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
  public ConsumeDetailPresenter get() {
    // Model and view are fetched in this order and passed positionally, so swapping them in the
    // presenter's constructor signature would need this line changed too.
    ConsumeDetailPresenter instance =
        new ConsumeDetailPresenter(modelProvider.get(), viewProvider.get());
    // Field injection runs only after the constructor returns, so the presenter cannot use the
    // error handler, application, image loader or app manager during construction.
    ConsumeDetailPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ConsumeDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    ConsumeDetailPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    ConsumeDetailPresenterInjector.injectAppManager(instance, imageLoaderProvider.get());
    return instance;
  }

  public static ConsumeDetailPresenterFactory create(
      Provider<LiveGiftModelBase> modelProvider,
      Provider<CityView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new ConsumeDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
