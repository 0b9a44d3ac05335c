/*
 * Produces GiftListPresenter objects for Dagger from six stored providers. A call to get()
 * constructs a fresh presenter from a GiftRecordModel2 and a GiftRecordView, then sets the
 * RxErrorHandler, Application, ImageLoader and AppManager through GiftListPresenterInjector in
 * that order. The factory keeps no presenter between calls, and it touches no provider until get()
 * is invoked.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.GiftRecordModel2;
import app.mvp.contract.GiftRecordView;
import com.jalverex.chat.mvp.presenter.GiftListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GiftListPresenterFactory implements dagger.internal.Factory<GiftListPresenter> {
  /**
   * Yields the GiftRecordModel2 for the first constructor slot; repositoryProvider yields the
   * GiftRecordView for the second.
   */
  public final javax.inject.Provider<GiftRecordModel2> useCaseProvider;

  public final javax.inject.Provider<GiftRecordView> repositoryProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Carries the ImageLoader, routed to injectAppManager in get().
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Carries the AppManager, routed to injectAppRepository in get().
   */
  public final javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider;

  public GiftListPresenterFactory(javax.inject.Provider<GiftRecordModel2> useCaseProvider,
      javax.inject.Provider<GiftRecordView> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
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
   * Equivalent to the constructor with the same argument order; nothing is fetched yet.
   */
  public static GiftListPresenterFactory create(javax.inject.Provider<GiftRecordModel2> useCaseProvider,
      javax.inject.Provider<GiftRecordView> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider) {
    return new GiftListPresenterFactory(useCaseProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  @Override
  public GiftListPresenter get() {
    // Fields set by the injector calls below are still unassigned while this constructor runs, so
    // it can use only the model and view.
    GiftListPresenter instance = new GiftListPresenter(useCaseProvider.get(), repositoryProvider.get());
    // Each provider is queried exactly once per get(); an exception from any of them propagates
    // and no presenter is returned.
    GiftListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GiftListPresenterInjector.injectApplication(instance, applicationProvider.get());
    GiftListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    GiftListPresenterInjector.injectAppRepository(instance, repositoryManagerProvider.get());
    return instance;
  }
}
