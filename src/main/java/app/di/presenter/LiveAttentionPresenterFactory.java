/*
 * Builds LiveAttentionPresenter objects. The AuxModel4 and ShopView3 providers feed the
 * presenter's constructor. The error handler, Application, ImageLoader and AppManager providers
 * feed LiveAttentionPresenterInjector, which is called on the finished object. Each get repeats
 * this whole sequence, resolving all six providers again and returning a fresh presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.AuxModel4;
import app.mvp.contract.ShopView3;
import com.jalverex.chat.mvp.presenter.LiveAttentionPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveAttentionPresenterFactory implements Factory<LiveAttentionPresenter> {
  /**
   * Its AuxModel4 becomes the first constructor argument; the ShopView3 from modelProvider becomes
   * the second.
   */
  public final Provider<AuxModel4> viewProvider;

  public final Provider<ShopView3> modelProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public LiveAttentionPresenterFactory(
      Provider<AuxModel4> viewProvider,
      Provider<ShopView3> modelProvider,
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
  public LiveAttentionPresenter get() {
    // A new instance is created on every call; nothing is cached in this factory.
    LiveAttentionPresenter instance =
        new LiveAttentionPresenter(viewProvider.get(), modelProvider.get());

    // These calls come after construction, so the constructor cannot use the four injected
    // objects; any code needing them has to run later.
    LiveAttentionPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LiveAttentionPresenterInjector.injectApplication(instance, applicationProvider.get());
    LiveAttentionPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LiveAttentionPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the six providers in a new factory without calling any of them.
   */
  public static LiveAttentionPresenterFactory create(
      Provider<AuxModel4> viewProvider,
      Provider<ShopView3> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LiveAttentionPresenterFactory(
        viewProvider,
        modelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
