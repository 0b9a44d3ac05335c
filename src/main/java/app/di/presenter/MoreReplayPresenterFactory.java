/*
 * Factory for MoreReplayPresenter. Each get first constructs the presenter from a CommentModel2
 * and a CommentView taken from the stored providers. It then resolves the remaining four providers
 * and hands their values to MoreReplayPresenterInjector's inject methods. The providers stay fixed
 * for the factory's lifetime, so every presenter it makes draws from the same sources.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.CommentModel2;
import app.mvp.contract.CommentView;
import com.jalverex.chat.mvp.presenter.MoreReplayPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoreReplayPresenterFactory implements Factory<MoreReplayPresenter> {
  /**
   * Provides the CommentModel2 used as the presenter's first constructor argument; the CommentView
   * used second comes from modelProvider.
   */
  public final Provider<CommentModel2> viewProvider;

  public final Provider<CommentView> modelProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public MoreReplayPresenterFactory(
      Provider<CommentModel2> viewProvider,
      Provider<CommentView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MoreReplayPresenter get() {
    // Creates a separate presenter per call; sharing of the model or view objects depends only on
    // the providers.
    MoreReplayPresenter instance =
        new MoreReplayPresenter(viewProvider.get(), modelProvider.get());

    // Field injection runs in the order error handler, Application, ImageLoader, AppManager, one
    // provider lookup each.
    MoreReplayPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MoreReplayPresenterInjector.injectApplication(instance, applicationProvider.get());
    MoreReplayPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MoreReplayPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; the providers are kept unresolved until get.
   */
  public static MoreReplayPresenterFactory create(
      Provider<CommentModel2> viewProvider,
      Provider<CommentView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MoreReplayPresenterFactory(
        viewProvider,
        modelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
