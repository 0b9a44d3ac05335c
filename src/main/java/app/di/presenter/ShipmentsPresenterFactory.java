/*
 * Produces ShipmentsPresenter objects: a ShipmentModel and a ShipmentView go into the constructor,
 * and the RxErrorHandler, Application, ImageLoader and AppManager follow through
 * ShipmentsPresenterInjector. Nothing is resolved until get() runs; each call queries every
 * provider once and returns a new presenter. Because it implements Dagger's Factory, it can be
 * used wherever a Provider of ShipmentsPresenter is expected.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ShipmentModel;
import app.mvp.contract.ShipmentView;
import com.jalverex.chat.mvp.presenter.ShipmentsPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShipmentsPresenterFactory implements dagger.internal.Factory<ShipmentsPresenter> {
  /**
   * Gives the ShipmentModel for the first constructor argument; repositoryProvider gives the
   * ShipmentView for the second.
   */
  public final javax.inject.Provider<ShipmentModel> useCaseProvider;

  public final javax.inject.Provider<ShipmentView> repositoryProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Gives the ImageLoader that get() passes to injectAppManager.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Gives the AppManager that get() passes to injectAppRepository.
   */
  public final javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider;

  public ShipmentsPresenterFactory(javax.inject.Provider<ShipmentModel> useCaseProvider,
      javax.inject.Provider<ShipmentView> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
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
   * Mirrors the constructor exactly and requests no dependency.
   */
  public static ShipmentsPresenterFactory create(javax.inject.Provider<ShipmentModel> useCaseProvider,
      javax.inject.Provider<ShipmentView> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider) {
    return new ShipmentsPresenterFactory(useCaseProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  @Override
  public ShipmentsPresenter get() {
    // The setters below run after the constructor returns, so the constructor sees only the model
    // and view.
    ShipmentsPresenter instance = new ShipmentsPresenter(useCaseProvider.get(), repositoryProvider.get());
    // A failing provider here or later makes get() throw, and the incomplete presenter is
    // discarded.
    ShipmentsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShipmentsPresenterInjector.injectApplication(instance, applicationProvider.get());
    ShipmentsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    ShipmentsPresenterInjector.injectAppRepository(instance, repositoryManagerProvider.get());
    return instance;
  }
}
