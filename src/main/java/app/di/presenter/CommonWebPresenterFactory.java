/*
 * Dagger factory for CommonWebPresenter. On each get it draws one value from each of its six
 * stored providers. The AuxModel2 and the WalletView go into the presenter's constructor, and the
 * other four are handed to CommonWebPresenterInjector's inject methods on the new object. Field
 * injection follows construction, so the constructor runs before those four values are present.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.AuxModel2;
import app.mvp.contract.WalletView;
import com.jalverex.chat.mvp.presenter.CommonWebPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonWebPresenterFactory implements Factory<CommonWebPresenter> {
  /**
   * Holds the AuxModel2 source used for the first constructor argument, while modelProvider holds
   * the WalletView source used for the second.
   */
  public final Provider<AuxModel2> viewProvider;

  public final Provider<WalletView> modelProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public CommonWebPresenterFactory(
      Provider<AuxModel2> viewProvider,
      Provider<WalletView> modelProvider,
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
  public CommonWebPresenter get() {
    // Every call returns a distinct presenter; the providers, not this factory, decide whether the
    // injected objects are shared.
    CommonWebPresenter instance =
        new CommonWebPresenter(viewProvider.get(), modelProvider.get());

    // The injections happen in this fixed order, each calling its provider's get once.
    CommonWebPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CommonWebPresenterInjector.injectApplication(instance, applicationProvider.get());
    CommonWebPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonWebPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Has the same effect as the constructor; the providers are stored unresolved until get.
   */
  public static CommonWebPresenterFactory create(
      Provider<AuxModel2> viewProvider,
      Provider<WalletView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommonWebPresenterFactory(
        viewProvider,
        modelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
