/*
 * Creates StarCoinRecordDetailPresenter objects from six providers: a SpareModel and a SpareView2
 * are handed to the constructor, after which StarCoinRecordDetailPresenterInjector sets the
 * RxErrorHandler, Application, ImageLoader and AppManager. The providers are only called inside
 * get(), once each per call, and every call returns a separate presenter. The class implements
 * Dagger's Factory, so it also serves as a Provider of the presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.SpareModel;
import app.mvp.contract.SpareView2;
import com.jalverex.chat.mvp.presenter.StarCoinRecordDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StarCoinRecordDetailPresenterFactory implements dagger.internal.Factory<StarCoinRecordDetailPresenter> {
  /**
   * Delivers the SpareModel for the first constructor argument; repositoryProvider delivers the
   * SpareView2 for the second.
   */
  public final javax.inject.Provider<SpareModel> useCaseProvider;

  public final javax.inject.Provider<SpareView2> repositoryProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Delivers the ImageLoader, which get() forwards to injectAppManager despite the provider's
   * name.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Delivers the AppManager, which get() forwards to injectAppRepository.
   */
  public final javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider;

  public StarCoinRecordDetailPresenterFactory(javax.inject.Provider<SpareModel> useCaseProvider,
      javax.inject.Provider<SpareView2> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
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
   * Only passes the providers to the constructor in unchanged order; no provider is invoked.
   */
  public static StarCoinRecordDetailPresenterFactory create(
      javax.inject.Provider<SpareModel> useCaseProvider, javax.inject.Provider<SpareView2> repositoryProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider) {
    return new StarCoinRecordDetailPresenterFactory(useCaseProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  @Override
  public StarCoinRecordDetailPresenter get() {
    // During construction only the model and view are set by this factory; the four injected
    // fields come afterwards.
    StarCoinRecordDetailPresenter instance = new StarCoinRecordDetailPresenter(useCaseProvider.get(), repositoryProvider.get());
    // An exception from this or any later provider propagates out of get(), and the partially
    // injected presenter is dropped.
    StarCoinRecordDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StarCoinRecordDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    StarCoinRecordDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    StarCoinRecordDetailPresenterInjector.injectAppRepository(instance, repositoryManagerProvider.get());
    return instance;
  }
}
