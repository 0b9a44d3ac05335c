/*
 * Builds RechargeWithdrawSuccessPresenter objects from an EmptyModel and an EmptyView given to the
 * constructor, then injects the RxErrorHandler, Application, ImageLoader and AppManager through
 * RechargeWithdrawSuccessPresenterInjector. The providers are fixed when the factory is made and
 * are consulted only in get(), once each per call. Each get() therefore returns a distinct
 * presenter, while the dependencies it receives depend on what the providers return.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.EmptyModel;
import app.mvp.contract.EmptyView;
import com.jalverex.chat.mvp.presenter.RechargeWithdrawSuccessPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargeWithdrawSuccessPresenterFactory implements dagger.internal.Factory<RechargeWithdrawSuccessPresenter> {
  /**
   * Supplies the EmptyModel for the first constructor argument; repositoryProvider supplies the
   * EmptyView for the second.
   */
  public final javax.inject.Provider<EmptyModel> useCaseProvider;

  public final javax.inject.Provider<EmptyView> repositoryProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader; get() sends it to injectAppManager, so the name does not describe
   * the value.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Supplies the AppManager; get() sends it to injectAppRepository.
   */
  public final javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider;

  public RechargeWithdrawSuccessPresenterFactory(javax.inject.Provider<EmptyModel> useCaseProvider,
      javax.inject.Provider<EmptyView> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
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
   * Static counterpart of the constructor, taking the providers in the same order and resolving
   * none of them.
   */
  public static RechargeWithdrawSuccessPresenterFactory create(
      javax.inject.Provider<EmptyModel> useCaseProvider, javax.inject.Provider<EmptyView> repositoryProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider) {
    return new RechargeWithdrawSuccessPresenterFactory(useCaseProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  @Override
  public RechargeWithdrawSuccessPresenter get() {
    // Constructor arguments are resolved first; the four injected fields are not yet set by this
    // factory while the constructor runs.
    RechargeWithdrawSuccessPresenter instance = new RechargeWithdrawSuccessPresenter(useCaseProvider.get(), repositoryProvider.get());
    // If one of these provider calls throws, get() propagates it and the presenter built so far is
    // never handed out.
    RechargeWithdrawSuccessPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RechargeWithdrawSuccessPresenterInjector.injectApplication(instance, applicationProvider.get());
    RechargeWithdrawSuccessPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    RechargeWithdrawSuccessPresenterInjector.injectAppRepository(instance, repositoryManagerProvider.get());
    return instance;
  }
}
