/*
 * Makes MessagePresenter objects from six providers: a CouponApi and a SearchView2 feed the
 * constructor, and MessagePresenterInjector then sets the RxErrorHandler, Application, ImageLoader
 * and AppManager on the new instance. Every get() call creates a separate presenter and calls each
 * provider once; the factory itself holds no state besides the providers.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.CouponApi;
import app.mvp.contract.SearchView2;
import com.jalverex.chat.mvp.presenter.MessagePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenterFactory implements dagger.internal.Factory<MessagePresenter> {
  /**
   * Supplies the CouponApi used as the first constructor argument; repositoryProvider gives the
   * SearchView2 used as the second.
   */
  public final javax.inject.Provider<CouponApi> useCaseProvider;

  public final javax.inject.Provider<SearchView2> repositoryProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Delivers the ImageLoader, which get() passes to injectAppManager.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Delivers the AppManager, which get() passes to injectAppRepository.
   */
  public final javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider;

  public MessagePresenterFactory(javax.inject.Provider<CouponApi> useCaseProvider,
      javax.inject.Provider<SearchView2> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Forwards straight to the constructor; no dependency is requested at this point.
   */
  public static MessagePresenterFactory create(javax.inject.Provider<CouponApi> useCaseProvider,
      javax.inject.Provider<SearchView2> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider) {
    return new MessagePresenterFactory(useCaseProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  @Override
  public MessagePresenter get() {
    // Only the model and view exist while the constructor runs; the injector calls below fill the
    // rest afterwards.
    MessagePresenter instance = new MessagePresenter(useCaseProvider.get(), repositoryProvider.get());
    // An exception from any provider escapes get() and the unfinished presenter is not returned.
    MessagePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MessagePresenterInjector.injectApplication(instance, applicationProvider.get());
    MessagePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    MessagePresenterInjector.injectAppRepository(instance, repositoryManagerProvider.get());
    return instance;
  }
}
