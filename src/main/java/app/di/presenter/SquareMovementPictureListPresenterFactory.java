/*
 * Creates SquareMovementPictureListPresenter instances for the dependency graph. get() builds each
 * presenter from a SearchApi model and a MovementFeedView, then passes it to
 * SquareMovementPictureListPresenterMembersInjector, which fills its errorHandler, application,
 * imageLoader and appManager fields. The providers are fixed at construction, and each get() call
 * returns a new presenter built from new provider calls.
 */
package app.di.presenter;

import android.app.Application;
import app.mvp.contract.MovementFeedView;
import app.mvp.contract.SearchApi;
import com.jalverex.chat.mvp.presenter.SquareMovementPictureListPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SquareMovementPictureListPresenterFactory implements dagger.internal.Factory<SquareMovementPictureListPresenter> {
  public final javax.inject.Provider<SearchApi> modelProvider;

  public final javax.inject.Provider<MovementFeedView> viewProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Source of the ImageLoader assigned to the presenter's imageLoader field.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  public final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Stores the six providers as given; none is called until get(), and a null one surfaces as a
   * NullPointerException only there.
   */
  public SquareMovementPictureListPresenterFactory(javax.inject.Provider<SearchApi> modelProvider,
      javax.inject.Provider<MovementFeedView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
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
  public SquareMovementPictureListPresenter get() {
    // Resolving model and view first means a failure there stops get() before any of the four
    // field providers is consulted.
    SquareMovementPictureListPresenter instance = new SquareMovementPictureListPresenter(modelProvider.get(), viewProvider.get());
    // The fields are set after the constructor returns, in the order error handler, application,
    // image loader, app manager, with one call to each provider.
    SquareMovementPictureListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SquareMovementPictureListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SquareMovementPictureListPresenterMembersInjector.injectImageLoader(instance, repositoryManagerProvider.get());
    SquareMovementPictureListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static method with the constructor's parameters, returning a separate factory on each call.
   */
  public static SquareMovementPictureListPresenterFactory create(javax.inject.Provider<SearchApi> modelProvider,
      javax.inject.Provider<MovementFeedView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new SquareMovementPictureListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }
}
