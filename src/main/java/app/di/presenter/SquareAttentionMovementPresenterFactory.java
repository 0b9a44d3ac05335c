/*
 * Makes SquareAttentionMovementPresenter instances for injection from a TaskService model and a
 * QuizView view. The constructor stores six providers, and get() reads each one once. It builds
 * the presenter from the model and view, then runs four members-injector calls that supply the
 * error handler, application, image loader and app manager to that instance. No reference to a
 * created presenter is retained, so each get() call results in a separate object with its own
 * provider lookups.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.SquareAttentionMovementPresenter;

import app.mvp.contract.TaskService;
import app.mvp.contract.QuizView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SquareAttentionMovementPresenterFactory
    implements Factory<SquareAttentionMovementPresenter> {
  /**
   * Kept for the factory's whole life and never reassigned; a null provider passed in does not
   * fail until get() calls it, which then throws NullPointerException.
   */
  public final Provider<TaskService> modelProvider;

  public final Provider<QuizView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public SquareAttentionMovementPresenterFactory(
      Provider<TaskService> modelProvider,
      Provider<QuizView> viewProvider,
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
  public SquareAttentionMovementPresenter get() {
    // Must be constructed before the members injection, which writes into this object.
    SquareAttentionMovementPresenter instance =
        new SquareAttentionMovementPresenter(modelProvider.get(), viewProvider.get());
    SquareAttentionMovementPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    SquareAttentionMovementPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    SquareAttentionMovementPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    SquareAttentionMovementPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, provided alongside it.
   */
  public static SquareAttentionMovementPresenterFactory create(
      Provider<TaskService> modelProvider,
      Provider<QuizView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SquareAttentionMovementPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
