/*
 * Supplies TransactionPasswordPresenter objects. get() constructs each one from a WalletApi model
 * and a BannerView, then uses TransactionPasswordPresenterMembersInjector to fill mErrorHandler,
 * mApplication, imageLoader and appManager. The providers stay fixed for the factory's lifetime,
 * and every get() call returns a new presenter.
 */
package app.di.presenter;

import android.app.Application;
import app.mvp.contract.BannerView;
import app.mvp.contract.WalletApi;
import com.jalverex.chat.mvp.presenter.TransactionPasswordPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransactionPasswordPresenterFactory implements dagger.internal.Factory<TransactionPasswordPresenter> {
  public final javax.inject.Provider<WalletApi> modelProvider;

  public final javax.inject.Provider<BannerView> viewProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Provides the ImageLoader that ends up in the presenter's imageLoader field.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  public final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Assigns the providers without validation; a null provider is detected only when get() calls
   * it.
   */
  public TransactionPasswordPresenterFactory(javax.inject.Provider<WalletApi> modelProvider,
      javax.inject.Provider<BannerView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TransactionPasswordPresenter get() {
    // Only model and view are constructor arguments, so the presenter's constructor cannot depend
    // on the four values injected next.
    TransactionPasswordPresenter instance = new TransactionPasswordPresenter(modelProvider.get(), viewProvider.get());
    // Injection order is error handler, application, image loader, app manager, and each provider
    // is called exactly once per get().
    TransactionPasswordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TransactionPasswordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TransactionPasswordPresenterMembersInjector.injectImageLoader(instance, repositoryManagerProvider.get());
    TransactionPasswordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; each call produces a new factory wrapping the same
   * providers.
   */
  public static TransactionPasswordPresenterFactory create(javax.inject.Provider<WalletApi> modelProvider,
      javax.inject.Provider<BannerView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new TransactionPasswordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }
}
