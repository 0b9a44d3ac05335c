/*
 * Creates StarCoinRecordListPresenter instances as a dagger Factory from six providers in final
 * fields. get() constructs the presenter from model and view, then passes error handler,
 * application, image loader and app manager to StarCoinRecordListPresenterInjector setters in that
 * order. Each call asks every provider once and returns a new presenter; the factory keeps no
 * other state. create() is a plain static wrapper around the constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.AddressView;
import app.mvp.contract.SpareModel3;
import com.jalverex.chat.mvp.presenter.StarCoinRecordListPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StarCoinRecordListPresenterFactory implements dagger.internal.Factory<StarCoinRecordListPresenter> {
  public final javax.inject.Provider<SpareModel3> modelProvider;

  public final javax.inject.Provider<AddressView> viewProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Provides the ImageLoader, routed by get() to setImageLoader despite the field's app-manager
   * name.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Provides the AppManager, routed by get() to setAppManager.
   */
  public final javax.inject.Provider<com.jess.arms.integration.AppManager> appRepositoryProvider;

  public StarCoinRecordListPresenterFactory(javax.inject.Provider<SpareModel3> modelProvider,
      javax.inject.Provider<AddressView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appRepositoryProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public StarCoinRecordListPresenter get() {
    // Only model and view reach the constructor, so the four later dependencies are not set while
    // it runs.
    StarCoinRecordListPresenter instance = new StarCoinRecordListPresenter(modelProvider.get(), viewProvider.get());
    StarCoinRecordListPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    StarCoinRecordListPresenterInjector.setApplication(instance, applicationProvider.get());
    StarCoinRecordListPresenterInjector.setImageLoader(instance, appManagerProvider.get());
    StarCoinRecordListPresenterInjector.setAppManager(instance, appRepositoryProvider.get());
    // The presenter is not cached, so repeated calls build separate instances.
    return instance;
  }

  public static StarCoinRecordListPresenterFactory create(
      javax.inject.Provider<SpareModel3> modelProvider, javax.inject.Provider<AddressView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appRepositoryProvider) {
    // Stores the providers without calling them; resolution happens in get().
    return new StarCoinRecordListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, appRepositoryProvider);
  }
}
