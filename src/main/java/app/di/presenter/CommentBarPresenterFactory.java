/*
 * Builds CommentBarPresenter objects on demand as a dagger Factory, drawing every dependency from
 * six providers held in final fields. get() first takes the model and view to call the
 * constructor, then passes the error handler, application, image loader and app manager to
 * CommentBarPresenterInjector setters in that fixed order. Each get() call asks every provider
 * once and returns a newly built presenter, and the factory keeps no other state. create() only
 * wraps the constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.AuxModel;
import app.mvp.contract.EmptyGiftView;
import com.jalverex.chat.mvp.presenter.CommentBarPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentBarPresenterFactory implements dagger.internal.Factory<CommentBarPresenter> {
  public final javax.inject.Provider<AuxModel> modelProvider;

  public final javax.inject.Provider<EmptyGiftView> viewProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader; get() hands its value to setImageLoader, so the field name matches
   * the sibling provider's type rather than its own.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Supplies the AppManager that get() passes to setAppManager as the last of the four
   * post-construction values.
   */
  public final javax.inject.Provider<com.jess.arms.integration.AppManager> appRepositoryProvider;

  public CommentBarPresenterFactory(javax.inject.Provider<AuxModel> modelProvider,
      javax.inject.Provider<EmptyGiftView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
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
  public CommentBarPresenter get() {
    // Only model and view reach the constructor; the other four values arrive afterwards, so the
    // constructor runs before any of them is set.
    CommentBarPresenter instance = new CommentBarPresenter(modelProvider.get(), viewProvider.get());
    CommentBarPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    CommentBarPresenterInjector.setApplication(instance, applicationProvider.get());
    CommentBarPresenterInjector.setImageLoader(instance, appManagerProvider.get());
    CommentBarPresenterInjector.setAppManager(instance, appRepositoryProvider.get());
    // Nothing is cached here: two get() calls produce two distinct presenters and query every
    // provider twice.
    return instance;
  }

  public static CommentBarPresenterFactory create(javax.inject.Provider<AuxModel> modelProvider,
      javax.inject.Provider<EmptyGiftView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appRepositoryProvider) {
    // The providers are only stored at this point; none is invoked until get() runs, so creating
    // the factory triggers no construction.
    return new CommentBarPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, appRepositoryProvider);
  }
}
