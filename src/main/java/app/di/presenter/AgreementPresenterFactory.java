/*
 * Builds AgreementPresenter objects on request from the dependency graph. get() reads all six
 * stored providers: the first two become constructor arguments, and the other four are written
 * into the new presenter's fields through AgreementPresenterMembersInjector. Nothing is cached
 * here, so every get() call constructs a fresh presenter and asks each provider again.
 */
package app.di.presenter;

import android.app.Application;
import app.mvp.contract.FeedView;
import app.mvp.contract.NoticeApi;
import com.jalverex.chat.mvp.presenter.AgreementPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements the Provider contract through dagger.internal.Factory, so callers obtain presenters
 * only through get().
 */
public final class AgreementPresenterFactory implements dagger.internal.Factory<AgreementPresenter> {
  public final javax.inject.Provider<NoticeApi> modelProvider;

  public final javax.inject.Provider<FeedView> viewProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Yields the ImageLoader that get() passes to injectImageLoader.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  public final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Stores the providers without checking them; a null provider surfaces only as a
   * NullPointerException once get() calls it.
   */
  public AgreementPresenterFactory(javax.inject.Provider<NoticeApi> modelProvider,
      javax.inject.Provider<FeedView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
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
  public AgreementPresenter get() {
    // The constructor runs before any field injection, so the four fields set below have not yet
    // been assigned by this factory while AgreementPresenter's constructor body executes.
    AgreementPresenter instance = new AgreementPresenter(modelProvider.get(), viewProvider.get());
    // Fields are filled in a fixed order (error handler, application, image loader, app manager),
    // and each provider is called exactly once per get().
    AgreementPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AgreementPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AgreementPresenterMembersInjector.injectImageLoader(instance, repositoryManagerProvider.get());
    AgreementPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point taking the same six providers as the constructor; each call returns a new
   * factory that wraps them.
   */
  public static AgreementPresenterFactory create(javax.inject.Provider<NoticeApi> modelProvider,
      javax.inject.Provider<FeedView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new AgreementPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }
}
