/*
 * Produces FillInStoreInformationPresenter objects for the dependency graph. get() constructs each
 * presenter from a StoreApi model and a StoreView, then passes it through
 * FillInStoreInformationPresenterInjector so it receives an error handler, the Application, an
 * ImageLoader and the app manager. Providers are stored once and read on every get() call, which
 * always returns a newly built presenter.
 */
package app.di.presenter;

import android.app.Application;
import app.mvp.contract.StoreApi;
import app.mvp.contract.StoreView;
import com.jalverex.chat.mvp.presenter.FillInStoreInformationPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FillInStoreInformationPresenterFactory implements dagger.internal.Factory<FillInStoreInformationPresenter> {
  public final javax.inject.Provider<StoreApi> modelProvider;

  public final javax.inject.Provider<StoreView> viewProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Yields the ImageLoader value that get() forwards to injectImageLoader.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  public final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Assigns all six providers without null checks; a missing provider fails only when get()
   * reaches it.
   */
  public FillInStoreInformationPresenterFactory(javax.inject.Provider<StoreApi> modelProvider,
      javax.inject.Provider<StoreView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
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
  public FillInStoreInformationPresenter get() {
    // Only the model and view arrive through the constructor, so anything the presenter's
    // constructor does cannot rely on the four values injected below.
    FillInStoreInformationPresenter instance = new FillInStoreInformationPresenter(modelProvider.get(), viewProvider.get());
    // Injection order is error handler, application, image loader, app manager, with each provider
    // called once per get().
    FillInStoreInformationPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FillInStoreInformationPresenterInjector.injectApplication(instance, applicationProvider.get());
    FillInStoreInformationPresenterInjector.injectImageLoader(instance, repositoryManagerProvider.get());
    FillInStoreInformationPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method that mirrors the constructor argument for argument and returns a new
   * factory on each call.
   */
  public static FillInStoreInformationPresenterFactory create(javax.inject.Provider<StoreApi> modelProvider,
      javax.inject.Provider<StoreView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new FillInStoreInformationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }
}
