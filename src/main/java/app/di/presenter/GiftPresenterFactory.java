/*
 * Creates GiftPresenter instances for dagger from six stored providers. get() constructs the
 * presenter from the model and view values, then passes the error handler, application, image
 * loader and app manager through GiftPresenterInjector setters before returning it. Every call
 * builds a fresh presenter and queries each provider once; the providers are the factory's only
 * state. create() forwards its arguments to the constructor unchanged.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.GiftModel2;
import app.mvp.contract.GiftView3;
import com.jalverex.chat.mvp.presenter.GiftPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GiftPresenterFactory implements dagger.internal.Factory<GiftPresenter> {
  public final javax.inject.Provider<GiftModel2> modelProvider;

  public final javax.inject.Provider<GiftView3> viewProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Provides the ImageLoader, which get() hands to setImageLoader despite the provider's
   * app-manager name.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Provides the AppManager, which get() hands to setAppManager.
   */
  public final javax.inject.Provider<com.jess.arms.integration.AppManager> appRepositoryProvider;

  public GiftPresenterFactory(javax.inject.Provider<GiftModel2> modelProvider,
      javax.inject.Provider<GiftView3> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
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
  public GiftPresenter get() {
    // Model and view are fetched in argument order and are the only values the constructor can
    // use; the remaining four are applied after it returns.
    GiftPresenter instance = new GiftPresenter(modelProvider.get(), viewProvider.get());
    GiftPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    GiftPresenterInjector.setApplication(instance, applicationProvider.get());
    GiftPresenterInjector.setImageLoader(instance, appManagerProvider.get());
    GiftPresenterInjector.setAppManager(instance, appRepositoryProvider.get());
    // Returned without caching, so each call yields a separate presenter with its own freshly
    // requested dependencies.
    return instance;
  }

  public static GiftPresenterFactory create(javax.inject.Provider<GiftModel2> modelProvider,
      javax.inject.Provider<GiftView3> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appRepositoryProvider) {
    // Only stores the providers, so no dependency is created until the first get().
    return new GiftPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, appRepositoryProvider);
  }
}
