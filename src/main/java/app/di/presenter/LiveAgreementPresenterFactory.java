/*
 * Produces LiveAgreementPresenter instances as a dagger Factory from six providers stored in final
 * fields. get() builds the presenter from the model and view values, then sets error handler,
 * application, image loader and app manager through LiveAgreementPresenterInjector inject methods
 * in that order. Each get() call queries every provider once and returns a new presenter, with no
 * caching. create() is a static shortcut for the constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.BankModel;
import app.mvp.contract.BankView2;
import com.jalverex.chat.mvp.presenter.LiveAgreementPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveAgreementPresenterFactory implements dagger.internal.Factory<LiveAgreementPresenter> {
  public final javax.inject.Provider<BankModel> modelProvider;

  public final javax.inject.Provider<BankView2> viewProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * The provider type is ImageLoader, so only its type, not its name, decides where get() routes
   * its value.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * The provider type is AppManager, which get() passes on last.
   */
  public final javax.inject.Provider<com.jess.arms.integration.AppManager> appRepositoryProvider;

  public LiveAgreementPresenterFactory(javax.inject.Provider<BankModel> modelProvider,
      javax.inject.Provider<BankView2> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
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
  public LiveAgreementPresenter get() {
    // Only model and view are available while the constructor runs; the other dependencies are
    // injected after it returns.
    LiveAgreementPresenter instance = new LiveAgreementPresenter(modelProvider.get(), viewProvider.get());
    // The error handler is injected first, before the application and the remaining two
    // dependencies.
    LiveAgreementPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LiveAgreementPresenterInjector.injectApplication(instance, applicationProvider.get());
    // Note the cross-mapping: appManagerProvider to injectImageLoader, appRepositoryProvider to
    // injectAppManager.
    LiveAgreementPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    LiveAgreementPresenterInjector.injectAppManager(instance, appRepositoryProvider.get());
    // A new presenter is returned on every call; nothing is stored in the factory.
    return instance;
  }

  public static LiveAgreementPresenterFactory create(javax.inject.Provider<BankModel> modelProvider,
      javax.inject.Provider<BankView2> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appRepositoryProvider) {
    // Just stores the providers; none is called at creation time.
    return new LiveAgreementPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, appRepositoryProvider);
  }
}
