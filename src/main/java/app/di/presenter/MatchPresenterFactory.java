/*
 * Produces MatchPresenter objects, taking a QuizService model and a MatchView view. get() asks
 * every provider for one value and builds the presenter from the first two. It then uses the
 * members injector to set the error handler, application, image loader and app manager on the new
 * object, in that order. Because no reference to a built presenter is stored, each call gives a
 * separate instance.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MatchPresenter;

import app.mvp.contract.QuizService;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchPresenterFactory implements Factory<MatchPresenter> {
  public final Provider<QuizService> modelProvider;

  /**
   * MatchView is named with its full package here because it is not imported above.
   */
  public final Provider<app.mvp.contract.MatchView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public MatchPresenterFactory(
      Provider<QuizService> modelProvider,
      Provider<app.mvp.contract.MatchView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MatchPresenter get() {
    // Building the object first is required, as the four calls after it need an instance to
    // receive the values.
    MatchPresenter instance = new MatchPresenter(modelProvider.get(), viewProvider.get());
    MatchPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MatchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MatchPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MatchPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same result as the public constructor; no validation or caching is added.
   */
  public static MatchPresenterFactory create(
      Provider<QuizService> modelProvider,
      Provider<app.mvp.contract.MatchView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MatchPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
